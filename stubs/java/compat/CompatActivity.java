// Stand-in for the app's compat activity: e.h_2 with supportActionBar() = u().
package compat;

import e.a_2;
import e.h_2;

public class CompatActivity extends h_2 {
    public a_2 supportActionBar() {
        return u();
    }
}
