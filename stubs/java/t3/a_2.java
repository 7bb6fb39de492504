// Stand-in for the ads SDK's interstitial ad: loads answer with a placeholder; show runs the full-screen callback.
package t3;

import android.app.Activity;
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

    // The placeholder has no screen of its own: it reports shown and impression, then dismissed.
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.d();
            callback.c();
            callback.a();
        });
    }
}
