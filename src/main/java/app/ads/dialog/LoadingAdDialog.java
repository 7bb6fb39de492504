/*
 * Holds public loading text, image view and title view fields for an ad-loading dialog; it adds
 * nothing beyond a null check on the activity.
 */
package app.ads.dialog;

import app.reflect.compat.Checks;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import dialogs.BaseDialog;

public final class LoadingAdDialog extends BaseDialog<LoadingAdDialog> {
    public String loadingText = "Loading Ad";
    public ImageView imageView;
    public TextView titleView;

    public LoadingAdDialog(Activity activity) {
        super(activity);
        Checks.checkNotNullParameter(activity, "context");
    }

    @Override
    public final void show() {
        super.show();
    }
}
