/*
 * Binds a list of places to a RecyclerView, each row showing a name and an icon and reacting to
 * taps through a NearByClickListener. That listener reads placeListener and the list from this
 * adapter at tap time, so both must stay set after binding.
 */
package app.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.world.phonenumbertracker.R;

import java.util.ArrayList;

import model.Place;

public final class NearByAdapter extends RecyclerView.Adapter {
    public ArrayList<Place> places;
    public PlaceListener placeListener;

    @Override
    public final int getItemCount() {
        return this.places.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) final int i) {
        NearByViewHolder nearByViewHolder = (NearByViewHolder) holder;
        nearByViewHolder.nameView.setText(this.places.get(i).name);
        // iconRes must be a valid drawable resource id, since setImageResource loads it directly.
        nearByViewHolder.iconView.setImageResource(this.places.get(i).iconRes);

        // The listener keeps the bind-time position, so list changes must be reported to the
        // adapter for rows to rebind with current positions.
        nearByViewHolder.layout.setOnClickListener(new NearByClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        return new NearByViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_near_list, recyclerView, false));
    }

    public NearByAdapter(ArrayList<Place> arrayList) {
        this.places = arrayList;
    }

    public static final class NearByViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView nameView;
        public ImageView iconView;

        public NearByViewHolder(View view) {
            super(view);
            this.layout = view.findViewById(R.id.llPlaceSelect);
            this.nameView = view.findViewById(R.id.txtPlaceName);
            this.iconView = view.findViewById(R.id.img_nearby);
        }
    }

    /**
     * Declares no methods; NearByClickListener casts the assigned instance to NearByActivity, so
     * only that activity can serve here.
     */
    public interface PlaceListener {
    }
}
