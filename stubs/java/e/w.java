// Stand-in for AppCompat's WindowDecorActionBar, a thin layer over the platform android.app.ActionBar.
package e;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.view.View;

public class w extends a_2 {
    /** Display options and custom view (AppCompat's DecorToolbar). */
    public final class Bar {
        public void l(int options) {
            bar.setDisplayOptions(options);
        }

        public int n() {
            return bar.getDisplayOptions();
        }

        public void q(View view) {
            bar.setCustomView(view);
        }
    }

    /** Background of the bar (AppCompat's ActionBarContainer). */
    public final class Container {
        public void setPrimaryBackground(Drawable drawable) {
            bar.setBackgroundDrawable(drawable);
        }
    }

    private final ActionBar bar;
    public final Bar e = new Bar();
    public final Container d_4 = new Container();
    /** Display-home-as-up was set by the app. */
    public boolean h;
    /** Hidden by the app. */
    public boolean q;

    public w(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the bar. */
    public void f(boolean visible) {
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
