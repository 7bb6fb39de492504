// Stand-in for AppCompat's ActionBar type; the working one is WindowDecorActionBar over the platform action bar.
package androidx.appcompat.app;

public abstract class ActionBar {
    public static final int DISPLAY_HOME_AS_UP = 4;
    public static final int DISPLAY_SHOW_CUSTOM = 16;
}
