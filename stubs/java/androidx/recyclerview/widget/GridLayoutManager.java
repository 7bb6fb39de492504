// Stand-in for AndroidX GridLayoutManager: tells the RecyclerView stand-in to lay items out in
// rows of 3 columns (the app builds it with no arguments).
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager() {
        spanCount = 3;
    }
}
