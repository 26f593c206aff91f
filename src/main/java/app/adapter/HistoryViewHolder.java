/*
 * Holds the views of one history row. HistoryAdapter.onCreateViewHolder assigns these public
 * fields right after construction, so they are null until then.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout copyLayout;
    public LinearLayout detailsLayout;
    public TextView ipText;
    public TextView dateText;
    public TextView timeText;
    public LinearLayout shareLayout;

    public HistoryViewHolder(View view) {
        super(view);
    }
}
