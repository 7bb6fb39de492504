/*
 * Builds and shows a contact detail dialog when a row is tapped. It reads the contact at the
 * stored position, fills name, number and photo, and wires the call and message buttons to
 * listeners that share this dialog so either action can dismiss it.
 */
package app.list;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.torsavio.world.phonenumbertracker.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import model.Contact;

public final class ContactClickListener implements View.OnClickListener {
    public final int position;
    public final ContactAdapter adapter;
    public ContactClickListener(ContactAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Shows a dialog with the contact's details and call / message actions.
    @Override
    public final void onClick(View view) {
        final Contact result = adapter.contacts.get(position);
        final Dialog dialog = new Dialog(adapter.activity);
        dialog.setContentView(R.layout.dialog_user);
        // A transparent window background leaves only the layout's own drawn background visible
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);

        CircularImageView pic = dialog.findViewById(R.id.avatar_unknown);
        TextView tvName = dialog.findViewById(R.id.name);
        TextView tvNo = dialog.findViewById(R.id.number);
        tvName.setText(result.name);
        tvNo.setText(result.number);
        Activity activity = adapter.activity;
        if (activity != null) {
            RequestManager requestManager = Glide.get(activity).requestManagerRetriever.get(activity);
            String photoPath = result.photoPath;
            // Same Glide request pattern as the list rows, here loading into the circular avatar
            // view.
            new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(photoPath).centerCrop().into(pic);
            dialog.findViewById(R.id.cv_call).setOnClickListener(new CallClickListener(adapter, position, dialog));
            dialog.findViewById(R.id.cv_message).setOnClickListener(new SmsClickListener(adapter, position, dialog));
            // show() runs only after both buttons are wired, so no tap can reach an unwired
            // button.
            dialog.show();
            return;
        }
        // Thrown only when the adapter's activity is null; the dialog built above is then never
        // shown.
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    }
}
