/*
 * Handles taps on a device row's share and copy areas. The Device is fixed when the listener is
 * built, and the action code from DeviceAdapter picks what happens. Action 0 sends the IP through
 * a share chooser. Any other value copies the IP to the clipboard and shows a toast. Both paths
 * use the adapter's activity as the Context.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralvotec.traceip.location.ipaddress.model.Device;

public final class DeviceClickListener implements View.OnClickListener
{
    /**
     * 0 means share and any other value means copy.
     */
    public final int action;
    public final DeviceAdapter adapter;
    public final Device device;

    public DeviceClickListener(DeviceAdapter adapter, Device device, int action)
    {
        this.action = action;
        this.adapter = adapter;
        this.device = device;
    }

    @Override
    public final void onClick(View view)
    {
        switch(action){
            case 0:{
                DeviceAdapter adapter = this.adapter;
                view.getTag();
                String data = "IP Address : " + device.getIpAddress();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, data);
                // Wrapping the intent in a chooser makes the system show the app picker on each
                // share.
                Intent chooser = Intent.createChooser(intent, "Share using");
                adapter.activity.startActivity(chooser);
            } break;

            default: {
                DeviceAdapter adapter = this.adapter;
                view.getTag();
                Context context = adapter.activity;
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("IP Details", device.getIpAddress()));
                Toast.makeText(context, "IP Address Copied", Toast.LENGTH_SHORT).show();
            } break;
        }
    }
}
