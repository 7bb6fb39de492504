/*
 * Shows each PostOffice as a card from item_post_list with thirteen text fields. getView builds
 * the card and its holder only when no recycled view is passed, storing the holder as the view's
 * tag; a recycled card reuses that holder. Name, district, state and telephone are wrapped in <u>
 * tags and parsed with Html.fromHtml so they display underlined, while the other fields are set as
 * plain text. The row count comes from ArrayAdapter, which was given the same list that getItem
 * reads.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.torsavio.world.phonenumbertracker.R;

import model.PostOffice;

import java.util.ArrayList;
import java.util.List;

public final class PostOfficeAdapter extends ArrayAdapter {
    public final LayoutInflater inflater;
    public List<PostOffice> items;

    @Override
    @SuppressLint("SetTextI18n")
    public final View getView(int position, View convertView, ViewGroup parent) {
        PostOfficeViewHolder holder;

        // Each findViewById result is passed to the holder in the order of its constructor
        // parameters, so adding a field means updating both the ids here and the constructor.
        if (convertView == null) {
            View root = this.inflater.inflate(R.layout.item_post_list, parent, false);
            MaterialCardView rootView = (MaterialCardView) root;

            holder = new PostOfficeViewHolder(rootView, root.findViewById(R.id.textViewName),
                    root.findViewById(R.id.textViewPincode),
                    root.findViewById(R.id.textViewDistrict),
                    root.findViewById(R.id.textViewState),
                    root.findViewById(R.id.postOfficeType),
                    root.findViewById(R.id.deliveryType),
                    root.findViewById(R.id.division),
                    root.findViewById(R.id.region),
                    root.findViewById(R.id.circle),
                    root.findViewById(R.id.taluk),
                    root.findViewById(R.id.telephone),
                    root.findViewById(R.id.head_office),
                    root.findViewById(R.id.sub_office));
            root.setTag(holder);
        } else {
            holder = (PostOfficeViewHolder) convertView.getTag();
        }

        // Every field is set on every call, so a reused card shows nothing left over from its
        // previous post office.
        PostOffice postOffice = items.get(position);
        // Concatenation turns a null officeName into the text "null", which is then shown
        // underlined.
        holder.nameView.setText(Html.fromHtml(
                "<u>" + postOffice.officeName + "</u>"));
        holder.pincodeView.setText(postOffice.pincode);
        holder.districtView.setText(Html.fromHtml(
                "<u>" + postOffice.districtName + "</u>"));
        holder.stateView.setText(Html.fromHtml(
                "<u>" + postOffice.stateName + "</u>"));
        holder.postOfficeTypeView.setText(postOffice.officeType);
        holder.deliveryTypeView.setText(postOffice.deliveryStatus);
        holder.divisionView.setText(postOffice.divisionName);
        holder.regionView.setText(postOffice.regionName);
        holder.circleView.setText(postOffice.circleName);
        holder.talukView.setText(postOffice.taluk);
        holder.telephoneView.setText(Html.fromHtml(
                "<u>" + postOffice.telephone + "</u>"));
        holder.headOfficeView.setText(postOffice.relatedHeadOffice);
        holder.subOfficeView.setText(postOffice.relatedSubOffice);

        // The card is the row's root view, so returning it returns the whole inflated row.
        return holder.card;
    }

    /**
     * ArrayAdapter never inflates resource id 0, because getView is overridden and builds rows
     * itself; the same list is kept both by ArrayAdapter and in items.
     */
    public PostOfficeAdapter(Context context, ArrayList items) {
        super(context, 0, items);
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Returns the PostOffice at the position, read from items rather than through ArrayAdapter's
     * own storage.
     */
    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    /**
     * Caches the card and its thirteen text views so a recycled card needs no layout search.
     */
    public static final class PostOfficeViewHolder {
        public final MaterialCardView card;
        public final TextView nameView;
        public final TextView pincodeView;
        public final TextView districtView;
        public final TextView stateView;
        public final TextView postOfficeTypeView;
        public final TextView deliveryTypeView;
        public final TextView divisionView;
        public final TextView regionView;
        public final TextView circleView;
        public final TextView talukView;
        public final TextView telephoneView;
        public final TextView headOfficeView;
        public final TextView subOfficeView;

        public PostOfficeViewHolder(MaterialCardView card, TextView nameView, TextView pincodeView, TextView districtView, TextView stateView, TextView postOfficeTypeView,
                                    TextView deliveryTypeView, TextView divisionView, TextView regionView, TextView circleView, TextView talukView, TextView telephoneView,
                                    TextView headOfficeView, TextView subOfficeView) {
            this.card = card;
            this.nameView = nameView;
            this.pincodeView = pincodeView;
            this.districtView = districtView;
            this.stateView = stateView;
            this.postOfficeTypeView = postOfficeTypeView;
            this.deliveryTypeView = deliveryTypeView;
            this.divisionView = divisionView;
            this.regionView = regionView;
            this.circleView = circleView;
            this.talukView = talukView;
            this.telephoneView = telephoneView;
            this.headOfficeView = headOfficeView;
            this.subOfficeView = subOfficeView;
        }
    }
}
