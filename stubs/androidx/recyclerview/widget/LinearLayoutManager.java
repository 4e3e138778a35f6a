// Stand-in for AndroidX's LinearLayoutManager: the list's orientation (1 vertical, 0 horizontal).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
