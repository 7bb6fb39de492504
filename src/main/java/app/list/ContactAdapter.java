/*
 * Adapts a list of contacts for a ListView, showing each contact's photo, display name and number
 * in a recycled row. The click listeners it attaches share its activity and list and read the same
 * contact by position to open a detail dialog. Item ids are simply positions.
 */
package app.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.torsavio.world.phonenumbertracker.R;
import com.torsavio.world.phonenumbertracker.activity.ContactsActivity;

import java.util.ArrayList;

import model.Contact;

public final class ContactAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<Contact> contacts;

    @Override
    public final int getCount() {
        return this.contacts.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.contacts.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    public ContactAdapter(ContactsActivity contactsActivity, ArrayList<Contact> arrayList) {
        this.activity = contactsActivity;
        this.contacts = arrayList;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is; every field below is rebound, so values from the contact
        // it showed before are overwritten.
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.item_contact_list, viewGroup, false);
        }
        TextView textView = view.findViewById(R.id.name);
        TextView textView2 = view.findViewById(R.id.no);
        if (activity != null) {
            RequestManager requestManager = Glide.get(activity).requestManagerRetriever.get(activity);
            String photoPath = this.contacts.get(i).photoPath;
            // The photo path goes to Glide as a string and is center-cropped into the pic view,
            // through a request manager obtained for the activity.
            new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(photoPath).centerCrop().into(view.findViewById(R.id.pic));

            // Falls back to the number when the contact has no name.
            if (this.contacts.get(i).name.length() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.contacts.get(i).name);
                // Appending the empty string leaves the text unchanged; name must not be null,
                // since length() is called on it.
                sb.append("");
                textView.setText(sb.toString());
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.contacts.get(i).number);
                sb2.append("");
                textView.setText(sb2.toString());
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append("");
            sb3.append(this.contacts.get(i).number);
            textView2.setText(sb3.toString());

            // A new listener per bind carries the current position, so a recycled row never keeps
            // the listener of its previous contact.
            view.setOnClickListener(new ContactClickListener(this, i));
            return view;
        }
        // Reached only when the activity field is null.
        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
    }
}
