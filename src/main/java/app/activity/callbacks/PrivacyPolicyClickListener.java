/*
 * Opens the privacy policy page when the view is clicked, by firing an ACTION_VIEW intent for a
 * fixed web address. The clicked view is ignored.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torsavio.world.phonenumbertracker.activity.StartActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public PrivacyPolicyClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse("https://policy-pages.example/2022/07/privacy-policy.html");
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
