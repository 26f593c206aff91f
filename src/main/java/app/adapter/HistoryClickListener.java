/*
 * Handles share and copy taps on history rows. The tapped view's Integer tag is read as an index
 * into HistoryAdapter.history, so the entry is resolved from the list as it stands at click time.
 * Action 0 shares the bare IP as plain text through a chooser. Any other value copies it to the
 * clipboard and shows a toast.
 */
package app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralvotec.traceip.location.ipaddress.model.RalvoTecModel;

public final class HistoryClickListener implements View.OnClickListener
{
    public final int action;
    public final HistoryAdapter adapter;

    public HistoryClickListener(HistoryAdapter adapter, int action)
    {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        switch(action){
            case 0:{
                HistoryAdapter adapter = this.adapter;
                // The tag must be the Integer set in onBindViewHolder. If the list has shrunk
                // below that index since binding, get throws IndexOutOfBoundsException.
                String ip = ((RalvoTecModel)HistoryAdapter.history.get((Integer)view.getTag())).ip;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, ip);
                Intent chooser = Intent.createChooser(intent, "Share using");
                adapter.activity.startActivity(chooser);
            } break;

            default: {
                Context context = this.adapter.activity;
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("IP Details",
                                ((RalvoTecModel)HistoryAdapter.history.get((Integer)view.getTag())).ip));
                Toast.makeText(context, "IP Address Copied", Toast.LENGTH_SHORT).show();
            } break;
        }
    }
}
