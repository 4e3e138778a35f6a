// Stand-in for AndroidX's RecyclerView: a LinearLayout that holds one row per adapter item (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        setOrientation(layout.orientation);
    }

    /** A size hint only: every row is laid out anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Shows the adapter's rows, and shows them again on each data change. */
    public void setAdapter(Adapter<?> adapter) {
        adapter.a_4.onChanged = () -> showRows(adapter);
        showRows(adapter);
    }

    private <VH extends ViewHolder> void showRows(Adapter<VH> adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            VH holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final DataObservable a_4 = new DataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Tells the list showing an adapter that its data changed. */
    public static class DataObservable {
        Runnable onChanged;

        /** The data changed: the list rebuilds its rows. */
        public void b() {
            if (onChanged != null) {
                onChanged.run();
            }
        }
    }
}
