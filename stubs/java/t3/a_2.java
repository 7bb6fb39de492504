// Stand-in for the ads SDK's interstitial ad: loads answer with a placeholder; show runs the full-screen callback.
package t3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.PlaceholderAds;

public final class a_2 {
    public final String adUnitId;
    public a1.a_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, j3.e_2 request, b_2 loadCallback) {
        PlaceholderAds.load(adUnitId, () -> loadCallback.g(new a_2(adUnitId)), loadCallback::f);
    }

    public void c(a1.a_2 callback) {
        this.callback = callback;
    }

    // Shows a blank full-screen box, reports shown and impression; the box closes (dismissed) on the next main Looper turn.
    public void d(Activity activity) {
        Dialog box = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        box.setOnDismissListener(shown -> callback.a());
        box.show();
        callback.d();
        callback.c();
        new Handler(Looper.getMainLooper()).post(box::dismiss);
    }
}
