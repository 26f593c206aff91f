/*
 * Binds a list of Device entries to RecyclerView rows. onCreateViewHolder inflates a row and
 * caches its child views in a DeviceViewHolder, and onBindViewHolder fills those views for one
 * position. Each bind attaches two DeviceClickListener instances that hold the bound device: one
 * with action 0 on the share area and one with action 1 on the copy area. The listeners read the
 * public activity field to start the share chooser and to reach the clipboard.
 */
package app.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvotec.traceip.location.ipaddress.R;
import com.ralvotec.traceip.location.ipaddress.activity.NetworkScanActivity;
import com.ralvotec.traceip.location.ipaddress.model.Device;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Displays scanned devices in a recycler view.
 */
public final class DeviceAdapter extends RecyclerView.Adapter  {

    /**
     * Holds the same list object the caller passed in. Edits the caller makes later appear once
     * the RecyclerView is told to refresh.
     */
    public List<Device> devices;
    public final int layoutRes;
    /**
     * DeviceClickListener uses this activity as the Context for starting the share chooser and for
     * getting the clipboard service.
     */
    public final NetworkScanActivity activity;

    public DeviceAdapter(ArrayList<Device> devices, NetworkScanActivity activity) {
        this.devices = devices;
        this.layoutRes  = R.layout.itmes_network_scan;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        this.devices.size();
        List<Device> list = this.devices;
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            DeviceViewHolder deviceViewHolder ;
            deviceViewHolder = (DeviceViewHolder)holder;
            List<Device> list = this.devices;
            // The position indexes the list directly, so the list must still hold at least i + 1
            // entries when the row is bound.
            Device dev = list.get(i);
            deviceViewHolder.nameText.setText(dev.getDeviceName());
            deviceViewHolder.ipText.setText(dev.getIpAddress());
            // MAC addresses are not readable from Android 10 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                deviceViewHolder.macLayout.setVisibility(View.GONE);
            }else if(dev.getMacAddress()!=null){
                deviceViewHolder.macLayout.setVisibility(View.VISIBLE);
                deviceViewHolder.macText.setText(dev.getMacAddress());
            }else if(dev.getMacAddress()== null){
                deviceViewHolder.macLayout.setVisibility(View.GONE);
            }
            Integer valueOf3 = i;
            deviceViewHolder.shareLayout.setTag(valueOf3);
            // A new listener is made on every bind and captures this row's Device, so a reused
            // holder acts on the device it currently shows. Action 0 selects sharing.
            deviceViewHolder.shareLayout.setOnClickListener( new DeviceClickListener(this, dev, 0));

            Integer valueOf4 = i;
            deviceViewHolder.copyLayout.setTag(valueOf4);
            // Action 1 falls into the listener's default branch, which copies the IP address.
            deviceViewHolder.copyLayout.setOnClickListener( new DeviceClickListener(this, dev, 1));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView adds the row itself. Passing the parent
            // still lets the row's layout parameters apply.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
            DeviceViewHolder deviceViewHolder = new DeviceViewHolder(inflate);
            // The views are looked up once per holder, so each later bind reuses these references.
            deviceViewHolder.nameText = (TextView) inflate.findViewById(R.id.deviceNameText);
            deviceViewHolder.ipText = (TextView) inflate.findViewById(R.id.deviceIp);
            deviceViewHolder.macText = (TextView) inflate.findViewById(R.id.deviceMac);
            deviceViewHolder.macLayout = (LinearLayout) inflate.findViewById(R.id.macLayout);
            deviceViewHolder.copyLayout = (LinearLayout) inflate.findViewById(R.id.deviceCopyLayout);
            deviceViewHolder.shareLayout = (LinearLayout) inflate.findViewById(R.id.deviceShareLayout);
        return deviceViewHolder;

    }
}
