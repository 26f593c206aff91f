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

    public List<Device> devices;
    public final int layoutRes;
    public final NetworkScanActivity activity;

    /**
     * The caller's list is stored as given, not copied, so later changes to it are what the
     * adapter shows.
     */
    public DeviceAdapter(ArrayList<Device> arrayList, NetworkScanActivity mActivity) {
        this.devices = arrayList;
        // Fixed row layout, inflated for every holder in onCreateViewHolder.
        this.layoutRes  = R.layout.itmes_network_scan;
        this.activity =mActivity;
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
            DeviceViewHolder deviceAdapter ;
            deviceAdapter = (DeviceViewHolder)holder;
            List<Device> list = this.devices;
            Device dev = list.get(i);
            deviceAdapter.nameText.setText(dev.getDeviceName());
            deviceAdapter.ipText.setText(dev.getIpAddress());
            // MAC addresses are not readable from Android 10 on
            if (Build.VERSION.SDK_INT >= 29){
                deviceAdapter.macLayout.setVisibility(View.GONE);
            }else if(dev.getMacAddress()!=null){
                deviceAdapter.macLayout.setVisibility(View.VISIBLE);
                deviceAdapter.macText.setText(dev.getMacAddress());
            }else if(dev.getMacAddress()== null){
                deviceAdapter.macLayout.setVisibility(View.GONE);
            }
            Integer valueOf3 = i;
            DeviceViewHolder deviceAdapter2 = (DeviceViewHolder) deviceAdapter;
            // Position tags are set, but DeviceClickListener gets the Device directly, so the tag
            // does not select the entry.
            deviceAdapter2.shareLayout.setTag(valueOf3);
            // Action 0 shares the address; action 1 copies it.
            deviceAdapter2.shareLayout.setOnClickListener( new DeviceClickListener(this, dev, 0));

            Integer valueOf4 = i;
            deviceAdapter2.copyLayout.setTag(valueOf4);
            deviceAdapter2.copyLayout.setOnClickListener( new DeviceClickListener(this, dev, 1));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            // With attachToRoot false the inflated row itself is returned rather than the parent.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
            DeviceViewHolder deviceAdapter = new DeviceViewHolder(inflate);
            DeviceViewHolder deviceAdapter2 = (DeviceViewHolder) deviceAdapter;
            deviceAdapter2.nameText = (TextView) inflate.findViewById(R.id.deviceNameText);
            deviceAdapter2.ipText = (TextView) inflate.findViewById(R.id.deviceIp);
            deviceAdapter2.macText = (TextView) inflate.findViewById(R.id.deviceMac);
            deviceAdapter2.macLayout = (LinearLayout) inflate.findViewById(R.id.macLayout);
            deviceAdapter2.copyLayout = (LinearLayout) inflate.findViewById(R.id.deviceCopyLayout);
            deviceAdapter2.shareLayout = (LinearLayout) inflate.findViewById(R.id.deviceShareLayout);
        return deviceAdapter;

    }
}
