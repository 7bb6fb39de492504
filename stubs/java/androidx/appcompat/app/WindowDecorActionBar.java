// Stand-in for AppCompat's WindowDecorActionBar, a thin layer over the platform android.app.ActionBar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;

public class WindowDecorActionBar extends ActionBar {
    /** Display options and custom view (AppCompat's DecorToolbar). */
    public final class DecorToolbar {
        public void setDisplayOptions(int options) {
            bar.setDisplayOptions(options);
        }

        public int getDisplayOptions() {
            return bar.getDisplayOptions();
        }

        public void setCustomView(View view) {
            bar.setCustomView(view);
        }
    }

    /** Background of the bar (AppCompat's ActionBarContainer). */
    public final class ActionBarContainer {
        public void setPrimaryBackground(Drawable drawable) {
            bar.setBackgroundDrawable(drawable);
        }
    }

    private final android.app.ActionBar bar;
    public final DecorToolbar mDecorToolbar = new DecorToolbar();
    public final ActionBarContainer mContainerView = new ActionBarContainer();
    /** Display-home-as-up was set by the app. */
    public boolean mDisplayHomeAsUpSet;
    public boolean mHiddenByApp;

    public WindowDecorActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the bar. */
    public void updateVisibility(boolean visible) {
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
