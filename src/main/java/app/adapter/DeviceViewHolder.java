package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemViewHolder;

/**
 * Views of one scanned-device row, assigned by DeviceAdapter.onCreateViewHolder after
 * construction.
 */
public final class DeviceViewHolder extends ItemViewHolder {
    public LinearLayout copyLayout;
    public TextView ipText, macText;
    public TextView nameText;
    public LinearLayout macLayout;
    public LinearLayout shareLayout;

    public DeviceViewHolder(View view) {
        super(view);
    }
}
