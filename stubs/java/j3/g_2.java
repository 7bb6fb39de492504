// Stand-in for the ads SDK's banner view class the app creates; the view itself is j3.i_2 (= app.ads.view.AdView).
package j3;

import android.content.Context;

public final class g_2 extends i_2 {
    public g_2(Context context) {
        super(context);
    }
}
