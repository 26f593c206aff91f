package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemViewHolder;

/**
 * Views of one history row. HistoryAdapter.onCreateViewHolder assigns every field after
 * construction.
 */
public final class HistoryViewHolder extends ItemViewHolder {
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
