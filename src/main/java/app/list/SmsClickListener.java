/*
 * Opens a messaging app with the contact's number as recipient, then dismisses the detail dialog.
 */
package app.list;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class SmsClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final ContactAdapter adapter;
    public SmsClickListener(ContactAdapter adapter, int position, Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = new Intent("android.intent.action.VIEW");
        // The mms-sms MIME type selects a messaging app, and the address extra fills in the
        // recipient from the contact at the captured position.
        intent.setType("vnd.android-dir/mms-sms");
        intent.putExtra("address", adapter.contacts.get(position).number);
        adapter.activity.startActivity(intent);
        dialog.dismiss();
    }

}
