package app.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvotec.traceip.location.ipaddress.R;
import com.ralvotec.traceip.location.ipaddress.activity.NetworkScanActivity;
import com.ralvotec.traceip.location.ipaddress.model.Device;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

/**
 * Displays scanned devices in a recycler view.
 */
public final class DeviceAdapter extends ItemAdapter  {

    public List<Device> devices;
    public final int layoutRes;
    public final NetworkScanActivity activity;

    /**
     * The caller's list is stored as given, not copied, so later changes to it are what the
     * adapter shows.
     */
    public DeviceAdapter(ArrayList<Device> devices, NetworkScanActivity activity) {
        this.devices = devices;
        // Fixed row layout, inflated for every holder in onCreateViewHolder.
        this.layoutRes  = R.layout.itmes_network_scan;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        if (devices == null) {
            return 0;
        }
        return devices.size();
    }


    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int i) {
            DeviceViewHolder deviceAdapter ;
            deviceAdapter = (DeviceViewHolder)holder;
            Device device = devices.get(i);
            deviceAdapter.nameText.setText(device.getDeviceName());
            deviceAdapter.ipText.setText(device.getIpAddress());
            // MAC addresses are not readable from Android 10 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                deviceAdapter.macLayout.setVisibility(View.GONE);
            }else if(device.getMacAddress()!=null){
                deviceAdapter.macLayout.setVisibility(View.VISIBLE);
                deviceAdapter.macText.setText(device.getMacAddress());
            }else if(device.getMacAddress()== null){
                deviceAdapter.macLayout.setVisibility(View.GONE);
            }
            // Position tags are set, but DeviceClickListener gets the Device directly, so the tag
            // does not select the entry.
            deviceAdapter.shareLayout.setTag(i);
            // Action 0 shares the address; action 1 copies it.
            deviceAdapter.shareLayout.setOnClickListener( new DeviceClickListener(this, device, 0));

            deviceAdapter.copyLayout.setTag(i);
            deviceAdapter.copyLayout.setOnClickListener( new DeviceClickListener(this, device, 1));


    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            // With attachToRoot false the inflated row itself is returned rather than the parent.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
            DeviceViewHolder deviceViewHolder = new DeviceViewHolder(inflate);
            deviceViewHolder.nameText = inflate.findViewById(R.id.deviceNameText);
            deviceViewHolder.ipText = inflate.findViewById(R.id.deviceIp);
            deviceViewHolder.macText = inflate.findViewById(R.id.deviceMac);
            deviceViewHolder.macLayout = inflate.findViewById(R.id.macLayout);
            deviceViewHolder.copyLayout = inflate.findViewById(R.id.deviceCopyLayout);
            deviceViewHolder.shareLayout = inflate.findViewById(R.id.deviceShareLayout);
        return deviceViewHolder;

    }
}
