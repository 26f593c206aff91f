/*
 * Holds the views of one device row. DeviceAdapter.onCreateViewHolder fills these public fields
 * after construction, so they are null until then.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout copyLayout;
    public TextView ipText, macText;
    public TextView nameText;
    public LinearLayout macLayout;
    public LinearLayout shareLayout;

    public DeviceViewHolder(View view) {
        super(view);
    }
}
