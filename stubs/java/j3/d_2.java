// Stand-in for the ads SDK's native ad loader and its builder a_2: a load answers with a placeholder ad view.
package j3;

import android.content.Context;
import android.os.RemoteException;

import ads.PlaceholderAdView;
import ads.PlaceholderAds;

public final class d_2 {
    public final Context context;
    public final String adUnitId;
    public r4.a40 loadedListener;
    public q3.q3_2 adListener;

    public d_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    // The three set-up calls keep the SDK's RemoteException signature; here they never throw.
    public void e4(r4.a40 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void M0(q3.q3_2 listener) throws RemoteException {
        adListener = listener;
    }

    // The placeholder has no options to apply.
    public void i1(r4.st options) throws RemoteException {
    }

    public void a(e_2 request) {
        PlaceholderAds.load(adUnitId, () -> loadedListener.a.onNativeAdLoaded(new PlaceholderAdView(context, adUnitId)),
                error -> adListener.a.c(error));
    }

    public static final class a_2 {
        public final d_2 b;

        public a_2(Context context, String adUnitId) {
            b = new d_2(context, adUnitId);
        }

        public d_2 a() {
            return b;
        }
    }
}
