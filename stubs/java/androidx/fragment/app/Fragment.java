// Stand-in for AndroidX Fragment (renamed members: z create, I resume, D pause, l()/T() host activity, L "called" flag).
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public boolean L;
    Activity host;
    int id;
    View view;

    public void z(Bundle savedInstanceState) {
        L = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void I() {
        L = true;
    }

    public void D() {
        L = true;
    }

    public final Activity l() {
        return host;
    }

    public final Activity T() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }
}
