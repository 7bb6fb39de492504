// Stand-in for the maps SDK's OnMapReadyCallback.
package maps;

public interface MapReadyCallback {
    void onMapReady(MapController map);
}
