package recycler;

import android.view.View;

/**
 * Stand-in for AndroidX RecyclerView.ViewHolder: the views of one row.
 */
public class ItemViewHolder {
    public final View itemView;
    public boolean recyclable = true;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public final void setIsRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }
}
