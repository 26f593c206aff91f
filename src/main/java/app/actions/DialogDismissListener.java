package app.actions;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.ralvotec.traceip.location.ipaddress.activity.SplashActivity;

/**
 * The buttons of the splash screen's no-network dialog: mode 0 exits the app, any other mode
 * opens the system's network settings. Either way the dialog and the splash screen close; the
 * app starts again from its launcher.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final SplashActivity splash;
    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener(SplashActivity splash, Dialog dialog, int mode) {
        this.splash = splash;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (mode != 0) {
            splash.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
        splash.finish();
    }
}
