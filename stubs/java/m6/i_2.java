// Stand-in holder with two roles: Play in-app update's module (a = Context) and the maps camera update (a = camera payload, made by app.reflect.compat.CameraUpdates).
package m6;

import android.content.Context;

public final class i_2 {
    public Object a;

    public i_2(Object a) {
        this.a = a;
    }

    // Update module role: a new update manager on the held Context.
    public b_2 zza_2() {
        return new b_2((Context) a);
    }
}
