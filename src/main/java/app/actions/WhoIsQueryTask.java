package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ralvotec.traceip.location.ipaddress.R;
import com.ralvotec.traceip.location.ipaddress.activity.WhoIsActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A whois query (RFC 3912) in the background: the domain and CRLF are sent to the whois server
 * of the settings, and all it answers until it closes is shown in the screen's result card.
 */
public final class WhoIsQueryTask {
    public final WhoIsActivity activity;

    public WhoIsQueryTask(WhoIsActivity activity) {
        this.activity = activity;
    }

    public final void execute(final String domain) {
        SharedPreferences settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
        final String host = settings.getString("whois_host", activity.getString(R.string.whois_host));
        final int port = Integer.parseInt(settings.getString("whois_port", activity.getString(R.string.whois_port)));
        final Handler handler = new Handler(Looper.getMainLooper());
        activity.progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            StringBuilder answer = new StringBuilder();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 10000);
                socket.setSoTimeout(15000);
                OutputStream out = socket.getOutputStream();
                out.write((domain + "\r\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    answer.append(line).append('\n');
                }
            } catch (Exception err) {
                answer.append("Whois query failed: ").append(err.getMessage());
            }
            handler.post(() -> {
                activity.progressBar.setVisibility(View.GONE);
                activity.resultCard.setVisibility(View.VISIBLE);
                activity.resultText.setText(answer.toString().trim());
            });
        }).start();
    }
}
