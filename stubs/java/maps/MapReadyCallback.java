// Stand-in for the maps SDK's OnMapReadyCallback; z4.c_2 is the same callback under its renamed name.
package maps;

public interface MapReadyCallback {
    void onMapReady(MapController map);
}
