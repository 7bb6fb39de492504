// Stand-in for the maps SDK's click-listener wrapper: holds the app's map click listener.
package maps;

public final class MapClickDelegate {
    public final MapController.a_3 listener;

    public MapClickDelegate(MapController.a_3 listener) {
        this.listener = listener;
    }
}
