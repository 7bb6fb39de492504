/*
 * Opens the dialer with the number of the contact at a stored list position filled in, then
 * dismisses the dialog that offered the action.
 */
package app.list;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class CallClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final ContactAdapter adapter;
    public CallClickListener(ContactAdapter adapter, int position, Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // DIAL only fills in the number and the user still confirms the call; the position was
        // captured when the dialog was built, so the list must not change meanwhile.
        Intent intent = new Intent("android.intent.action.DIAL");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("tel:");
        stringBuilder.append(adapter.contacts.get(position).number);
        intent.setData(Uri.parse(stringBuilder.toString()));
        adapter.activity.startActivity(intent);
        dialog.dismiss();
    }
}
