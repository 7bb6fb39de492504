// Stand-in for the maps SDK's GoogleMap (renamed): the same map as maps.MapController; field a is its
// delegate, a(..) adds a marker, a_3 is the map click listener.
package z4;

import maps.MapController;
import maps.MapDelegate;

public class a_2 extends MapController {
    public final MapDelegate a;

    public a_2(MapDelegate delegate) {
        super(delegate);
        a = delegate;
    }

    public final void a(b5.b_2 marker) {
        addMarker(marker);
    }

    // The app's click listener overrides nothing, so this declares nothing.
    public interface a_3 {
    }
}
