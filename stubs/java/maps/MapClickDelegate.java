// Stand-in for the maps SDK's click-listener wrapper: holds the app's map click listener.
package maps;

public final class MapClickDelegate {
    public final MapController.OnMapClickListener listener;

    public MapClickDelegate(MapController.OnMapClickListener listener) {
        this.listener = listener;
    }
}
