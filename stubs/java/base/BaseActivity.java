// Stand-in for the app's base activity: e.h_2 under other names (getTitleBar/getToolbar = u(), getFragments = q()).
package base;

import androidx.fragment.app.z_2;

import e.a_2;
import e.h_2;

public class BaseActivity extends h_2 {
    public a_2 getTitleBar() {
        return u();
    }

    public a_2 getToolbar() {
        return u();
    }

    public z_2 getFragments() {
        return q();
    }
}
