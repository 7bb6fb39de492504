// Stand-in for the maps SDK's SupportMapFragment: a plain view, and one map (maps.MapController)
// that keeps markers, camera, type and listeners and is handed to callbacks.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import maps.MapController;
import maps.MapDelegate;
import maps.MapReadyCallback;

public class SupportMapFragment extends Fragment {
    private MapController map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }

    // The callback gets this fragment's map on the main thread.
    public final void getMapAsync(MapReadyCallback callback) {
        if (map == null) {
            map = new MapController(new MapDelegate());
        }
        final MapController readyMap = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(readyMap));
    }
}
