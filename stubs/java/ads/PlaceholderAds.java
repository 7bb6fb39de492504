// Stand-in for the ads SDK's ad server: every load answers on the main Looper, with a placeholder unless a test makes that ad unit fail.
package ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class PlaceholderAds {
    // Test switch: loads of these ad unit ids fail with errorCode (3 is the SDK's "no fill").
    public static final Set<String> failingAdUnitIds = new HashSet<>();
    public static int errorCode = 3;

    public static void load(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failingAdUnitIds.contains(adUnitId)) {
                onFailed.accept(new LoadAdError(errorCode, "No ad for " + adUnitId));
            } else {
                onLoaded.run();
            }
        });
    }
}
