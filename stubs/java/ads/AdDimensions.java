// Stand-in for the ads SDK's ad size in dp.
package ads;

import android.content.Context;

public class AdDimensions {
    // The standard 320x50 banner.
    public static final AdDimensions BANNER = new AdDimensions(320, 50);
    public final int width;
    public final int height;
    // Marks an anchored adaptive size; the placeholder is drawn the same either way.
    public boolean anchoredAdaptive;

    public AdDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
