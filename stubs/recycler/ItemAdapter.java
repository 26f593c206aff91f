package recycler;

import android.view.ViewGroup;

/**
 * Stand-in for AndroidX RecyclerView.Adapter: makes and binds the rows that ItemListView shows.
 */
public abstract class ItemAdapter {
    ItemListView listView;

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemViewHolder holder, int position);

    public abstract ItemViewHolder onCreateViewHolder(ViewGroup parent);

    public final void notifyDataSetChanged() {
        if (listView != null) {
            listView.bindRows();
        }
    }
}
