package com.ralvotec.traceip.location.ipaddress.utility;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ralvotec.traceip.location.ipaddress.activity.TraceRouteActivity;
import com.ralvotec.traceip.location.ipaddress.model.TracerouteContainer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.TaskRunnable;

/**
 * Traceroute through the system's ping: one echo request per TTL, rising from 1, until the host
 * itself answers. Each hop reaches the screen through TaskRunnable case 10 on the main looper.
 */
public class TracerouteWithPing {
   // "From 10.0.0.1 icmp_seq=1 Time to live exceeded", "64 bytes from name (1.2.3.4): ..."
   public static final Pattern FROM = Pattern.compile("[Ff]rom (\\S+?)(?: \\((\\S+)\\))?:?\\s");
   public static final Pattern TIME = Pattern.compile("time=([\\d.]+)");

   public final TraceRouteActivity activity;

   public TracerouteWithPing(TraceRouteActivity activity) {
      this.activity = activity;
   }

   public void executeTraceroute(final String host, final int maxTtl) {
      final Handler handler = new Handler(Looper.getMainLooper());
      new Thread(() -> {
         String failure = null;
         for (int ttl = 1; ttl <= maxTtl; ttl++) {
            String out = "";
            int exit;
            try {
               Process process = new ProcessBuilder("ping", "-c", "1", "-W", "2", "-t", String.valueOf(ttl), host)
                       .redirectErrorStream(true).start();
               BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
               String line;
               while ((line = reader.readLine()) != null) {
                  out += line + "\n";
               }
               exit = process.waitFor();
            } catch (Exception err) {
               failure = err.toString();
               break;
            }
            Matcher from = FROM.matcher(out);
            if (from.find()) {
               Matcher time = TIME.matcher(out);
               String ip = from.group(2) == null ? from.group(1) : from.group(2);
               handler.post(new TaskRunnable(activity, 10,
                       new TracerouteContainer(ttl, from.group(1), ip, time.find() ? time.group(1) : null)));
               if (out.contains("bytes from")) {
                  break;
               }
            } else if (exit == 2) {
               // 2: ping could not send at all (e.g. an unknown host); its last line says why
               failure = out.trim().substring(out.trim().lastIndexOf('\n') + 1);
               break;
            } else {
               handler.post(new TaskRunnable(activity, 10, new TracerouteContainer(ttl, "*", "*", null)));
            }
         }
         final String error = failure;
         handler.post(() -> {
            activity.progressBar.setVisibility(View.GONE);
            if (error != null) {
               activity.outputText.append("\n" + error);
            }
         });
      }).start();
   }
}
