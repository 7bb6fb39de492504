/*
 * Binds saved parking locations to RecyclerView rows built from item_parking_list. Each row shows
 * date and time, address and title, and gets four click listeners for navigate, copy, share and
 * delete. Each listener keeps this adapter and the row's position, and reads the activity, items
 * and database fields through it when clicked. The items list is shared with those listeners, so a
 * delete changes what this adapter counts and shows.
 */
package app.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.world.phonenumbertracker.R;

import database.ParkingDatabaseHelper;
import app.tracker.LocationTracker;
import model.ParkingLocation;

import java.util.ArrayList;

public final class ParkingAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<ParkingLocation> items;
    /**
     * Reassigned on every bind, so the delete listener uses the helper from the latest bind; it
     * stays null until the first row is bound.
     */
    public ParkingDatabaseHelper database;

    @Override
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParkingViewHolder holder1 = (ParkingViewHolder) holder;

        this.database = new ParkingDatabaseHelper(this.activity);

        new LocationTracker(this.activity);

        holder1.dateTimeView.setText(items.get(position).dateTime);
        holder1.subtitleView.setText(items.get(position).address);
        holder1.titleView.setText(items.get(position).title);

        // The position is fixed when the row is bound; after a removal, notifyDataSetChanged
        // rebinds the rows so the listeners get the new positions.
        holder1.navigateButton.setOnClickListener(new app.list.NavigateClickListener(this, position));
        holder1.copyButton.setOnClickListener(new app.list.CopyClickListener(this, position));
        holder1.shareButton.setOnClickListener(new list.ShareClickListener(this, position));
        holder1.deleteButton.setOnClickListener(new app.list.DeleteClickListener(this, position));
    }

    public ParkingAdapter(Activity activity, ArrayList items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        return new ParkingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_list, parent, false));
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets text and listeners.
     */
    public static final class ParkingViewHolder extends RecyclerView.ViewHolder {
        public TextView dateTimeView;
        public TextView subtitleView;
        public TextView titleView;
        public RelativeLayout navigateButton;
        public RelativeLayout copyButton;
        public RelativeLayout shareButton;
        public RelativeLayout deleteButton;

        public ParkingViewHolder(View itemView) {
            super(itemView);
            this.dateTimeView = itemView.findViewById(R.id.date_time);
            this.subtitleView = itemView.findViewById(R.id.text_view_fav_inflate_design);
            this.titleView = itemView.findViewById(R.id.parking_title);
            this.navigateButton = itemView.findViewById(R.id.rel_navigation);
            this.copyButton = itemView.findViewById(R.id.rel_copy);
            this.shareButton = itemView.findViewById(R.id.rel_share);
            this.deleteButton = itemView.findViewById(R.id.rel_delete);
        }
    }
}
