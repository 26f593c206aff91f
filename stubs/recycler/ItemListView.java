package recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for AndroidX RecyclerView: a vertical list with one row made and bound per item of its
 * adapter, made anew when the adapter's data changes.
 */
public class ItemListView extends LinearLayout {
    private ItemAdapter adapter;

    public ItemListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        adapter.listView = this;
        bindRows();
    }

    void bindRows() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ItemViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }
}
