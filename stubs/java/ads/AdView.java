// Stand-in for the ads SDK's banner view class the app creates; the view itself is BaseAdView.
package ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
