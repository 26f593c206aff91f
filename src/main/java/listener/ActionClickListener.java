package listener;

import android.content.Intent;
import android.view.View;

import com.ralvotec.traceip.location.ipaddress.activity.RalvoTecActivity;
import com.ralvotec.traceip.location.ipaddress.model.RalvoTecModel;

import app.adapter.HistoryAdapter;

/**
 * Click handler of a history row. Action 1 opens the entry's lookup in RalvoTecActivity.
 */
public final class ActionClickListener implements View.OnClickListener {
   public final HistoryAdapter adapter;
   public final int action;
   public final RalvoTecModel model;

   public ActionClickListener(HistoryAdapter adapter, int action, RalvoTecModel model) {
      this.adapter = adapter;
      this.action = action;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      if (action == 1) {
         Intent intent = new Intent(adapter.activity, RalvoTecActivity.class);
         intent.putExtra(RalvoTecActivity.EXTRA_IP, model.getIp());
         adapter.activity.startActivity(intent);
      }
   }
}
