// Stand-in for the ads SDK's ad size under its obfuscated name; ads.AdDimensions holds the size.
package j3;

public final class f_2 extends ads.AdDimensions {
    // The standard 320x50 banner.
    public static final f_2 k = new f_2(320, 50);
    // Marks an anchored adaptive size; the placeholder is drawn the same either way.
    public boolean d;

    public f_2(int width, int height) {
        super(width, height);
    }
}
