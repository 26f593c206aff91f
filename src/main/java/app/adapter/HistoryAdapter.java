/*
 * Shows lookup history entries from a static list that HistoryClickListener also reads. The
 * listener looks up entries by the row position stored in each button's tag. onCreateViewHolder
 * inflates a row and caches its views, and onBindViewHolder fills in the IP, date and time. Bind
 * also wires three click targets: details through ActionClickListener with code 1 and the entry,
 * and share and copy through HistoryClickListener with codes 0 and 1. The activity field is not
 * set in this class and must be assigned before share or copy taps, since the listener starts
 * intents from it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvotec.traceip.location.ipaddress.R;
import com.ralvotec.traceip.location.ipaddress.activity.HistoryActivity;
import com.ralvotec.traceip.location.ipaddress.model.RalvoTecModel;

import java.util.ArrayList;

import helper.HistoryHelper;
import listener.ActionClickListener;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Because this list is static, all adapter instances share it and it outlives any one adapter.
     * Click listeners index it directly.
     */
    public static ArrayList<RalvoTecModel> history = new ArrayList<>();
    public HistoryActivity activity;
    public HistoryHelper historyHelper;

    @Override
    public final int getItemCount() {
        // The row count follows the static list's current size, so code that changes the list must
        // notify the adapter.
        return history.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        ArrayList<RalvoTecModel> list = history;
        // The position indexes the static list directly, so it must hold at least i + 1 entries
        // here.
        RalvoTecModel entry = list.get(i);
        historyViewHolder.ipText.setText(entry.getIp());
        historyViewHolder.dateText.setText(entry.getDate());
        historyViewHolder.timeText.setText(entry.getTime());
        Integer valueOf = i;
        // The tag stores the position so the entry is looked up at click time. For example, the
        // third row gets tag 2 and reads history.get(2).
        historyViewHolder.detailsLayout.setTag(valueOf);
        // The details listener receives the entry object itself rather than a position.
        historyViewHolder.detailsLayout.setOnClickListener(new ActionClickListener(this, 1, entry));
        Integer valueOf2 = i;
        historyViewHolder.shareLayout.setTag(valueOf2);
        // Code 0 shares the IP and code 1 copies it in HistoryClickListener.
        historyViewHolder.shareLayout.setOnClickListener(new HistoryClickListener(this, 0));
        Integer valueOf3 = i;
        historyViewHolder.copyLayout.setTag(valueOf3);
        historyViewHolder.copyLayout.setOnClickListener(new HistoryClickListener(this, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_history, viewGroup, false);
        HistoryViewHolder historyViewHolder = new HistoryViewHolder(inflate);
        historyViewHolder.ipText = (TextView) inflate.findViewById(R.id.ip_text);
        historyViewHolder.dateText = (TextView) inflate.findViewById(R.id.historyDate);
        historyViewHolder.timeText = (TextView) inflate.findViewById(R.id.historyTime);
        historyViewHolder.detailsLayout = (LinearLayout) inflate.findViewById(R.id.detailsLayout);
        historyViewHolder.shareLayout = (LinearLayout) inflate.findViewById(R.id.shareLayout);
        historyViewHolder.copyLayout = (LinearLayout) inflate.findViewById(R.id.historyCopyLayout);
        // Holders marked non-recyclable are not reused for other positions, so tags and listeners
        // set in bind never carry over to another row. The cost is a fresh inflate for each row
        // that scrolls into view.
        historyViewHolder.setIsRecyclable(false);
        return historyViewHolder;
    }
}
