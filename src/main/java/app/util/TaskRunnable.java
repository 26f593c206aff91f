/*
 * A Runnable that carries a target object and an argument and, when run, performs one of several
 * unrelated actions chosen by the type code, casting both objects to the types that action
 * expects. The actions complete futures and task sources, swap injected providers, run work under
 * a thread priority and strict-mode policy or within a serial queue, route the splash screen and
 * store ad settings, append traceroute hops to the screen, and finish a scheduled job. Each run
 * call executes one branch and returns; type codes outside 0 to 10 all take the last branch.
 */
package app.util;

import ads.AdManager;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import back.BackComponent;
import androidx.activity.OnBackPressedDispatcher;
import back.BackObserver;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.ralvotec.traceip.location.ipaddress.activity.MainActivity;
import com.ralvotec.traceip.location.ipaddress.activity.OneTimeLangActivity;
import com.ralvotec.traceip.location.ipaddress.activity.SplashActivity;
import com.ralvotec.traceip.location.ipaddress.activity.TraceRouteActivity;
import com.ralvotec.traceip.location.ipaddress.model.TracerouteContainer;

import com.google.firebase.components.LazySet;
import com.google.firebase.components.OptionalProvider;

import com.google.firebase.inject.Deferred;

import com.google.firebase.concurrent.CustomThreadFactory;

import futures.ResultFuture;

import holders.FutureHolder;

import androidx.activity.ComponentActivity;
import host.SerialTaskQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import prefs.AdPreferences;

import receivers.IntentProcessor;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.inject.Provider;

import app.actions.SplashLoader;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; target and argument must match the classes that branch casts to,
     * or run throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Parameters come in the order target, type, argument, which differs from the field order.
     */
    public TaskRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean langSelected;
        switch (this.type) {
            case 0:
                ColorSpaceUtils colorSpaceUtils = (ColorSpaceUtils) this.target;
                Typeface typeface = (Typeface) this.argument;
                colorSpaceUtils.onTypefaceReady(typeface);
                return;
            case 1:
                OptionalProvider deferredProvider = (OptionalProvider) this.target;
                Provider valueProvider = (Provider) this.argument;
                // A provider can be set only once: any delegate other than the empty placeholder
                // means provide already ran.
                if (deferredProvider.delegate != OptionalProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler;
                // Handler and delegate are swapped under the provider's lock, so code
                // synchronizing on it sees either the old pair or the new one.
                synchronized (deferredProvider) {
                    handler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = valueProvider;
                }
                // getClass throws NullPointerException when no handler was stored.
                handler.getClass();
                return;
            case 2:
                LazySet lazyProviderSet = (LazySet) this.target;
                Provider valueProvider2 = (Provider) this.argument;
                // While values is still null the provider is queued for later; once values exist,
                // the provider's value is fetched now and added. Holding the set's lock makes this
                // check and add atomic with other code that locks the set.
                synchronized (lazyProviderSet) {
                    if (lazyProviderSet.values == null) {
                        lazyProviderSet.providers.add(valueProvider2);
                    } else {
                        lazyProviderSet.values.add(valueProvider2.get());
                    }
                }
                return;
            case 3:
                CustomThreadFactory threadFactory = (CustomThreadFactory) this.target;
                int priority = threadFactory.priority;
                // Priority and policy are applied to the thread that calls run, before the wrapped
                // runnable runs on it; a null policy leaves the current one in place.
                Process.setThreadPriority(priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            case 4:
                Callable callable = (Callable) this.target;
                FutureHolder futureHolder = (FutureHolder) this.argument;
                ResultFuture resultFuture = futureHolder.future;
                // The callable's result completes the future; an Exception thrown by call or by
                // complete fails the future instead.
                try {
                    resultFuture.complete(callable.call());
                    return;
                } catch (Exception e) {
                    resultFuture.fail(e);
                    return;
                }
            case 5:
                ((IntentProcessor) this.target).process((Intent) this.argument);
                return;
            case 6:
                Callable resultSupplier = (Callable) this.target;
                TaskCompletionSource resultCallback = (TaskCompletionSource) this.argument;
                try {
                    resultCallback.setResult(resultSupplier.call());
                    return;
                } catch (Exception e2) {
                    // A failure in call or setResult is stored on the callback's task.
                    resultCallback.task.setException(e2);
                    return;
                }
            case 7:
                ComponentActivity lifecycleHost = (ComponentActivity) this.target;
                OnBackPressedDispatcher backDispatcher = (OnBackPressedDispatcher) this.argument;
                // Reading the field makes sure the class is initialized
                int backInit = BackComponent.initToken;
                // The observer is added to the activity's lifecycle, so it receives that
                // activity's lifecycle events together with the dispatcher.
                BackObserver backObserver = new BackObserver(backDispatcher, lifecycleHost);
                lifecycleHost.getLifecycle().addObserver(backObserver);
                return;
            case 8:
                SerialTaskQueue serialTaskQueue = (SerialTaskQueue) this.target;
                Runnable runnable = (Runnable) this.argument;
                serialTaskQueue.getClass();
                // The finally block schedules the queue's next task even if this one throws, so
                // one failure does not stall the queue.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialTaskQueue.scheduleNext();
                }
            case 9:
                // Reading the field makes sure the class is initialized
                int splashInit = SplashActivity.initToken;
                final SplashActivity splashActivity = (SplashActivity) this.target;
                List<String> adConfig = (ArrayList) this.argument;
                // With no ad configuration, routing follows the saved language settings. A true
                // iplang boolean in SETLANG leads to MainActivity. Otherwise an iplang string in
                // isLang equal to true, ignoring case, leads to OneTimeLangActivity, and anything
                // else, including a read failure, leads to MainActivity. The splash is finished in
                // every case.
                if (adConfig == null || adConfig.size() <= 0) {
                    try {
                        langSelected = splashActivity.getSharedPreferences("SETLANG", Context.MODE_PRIVATE).getBoolean("iplang", false);
                    } catch (Exception e3) {
                        langSelected = false;
                    }
                    if (langSelected) {
                        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                    } else {
                        String langFlag = "false";
                        try {
                            langFlag = splashActivity.getSharedPreferences("isLang", Context.MODE_PRIVATE).getString("iplang", "false");
                        } catch (Exception e4) {
                        }
                        if (langFlag.equalsIgnoreCase("true")) {
                            splashActivity.startActivity(new Intent(splashActivity, OneTimeLangActivity.class));
                        } else {
                            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                        }
                    }
                    splashActivity.finish();
                    return;
                }
                // The first entry is read as ids@exitValue, with the ids joined by ::. For
                // example, a::b::c::d@x stores a, b, c and d under the banner, interstitial,
                // native and app-open keys, and x under Splash_Exit_Ads. The indexing below needs
                // an @ and four ids.
                String[] parts = adConfig.get(0).split("@");
                String[] adUnitIds = parts[0].split("::");
                String exitAds = parts[1];
                Log.d("Splash_Exit_Ads", exitAds);
                if (adUnitIds.length != 0) {
                    AdPreferences bannerHolder = splashActivity.client;
                    String bannerId = adUnitIds[0];
                    SharedPreferences.Editor bannerEditor = bannerHolder.editor;
                    bannerEditor.putString("ADMOB_rec_banner", bannerId);
                    // commit writes each value synchronously before the next one is put.
                    bannerEditor.commit();
                    AdPreferences interstitialHolder = splashActivity.client;
                    String interstitialId = adUnitIds[1];
                    SharedPreferences.Editor interstitialEditor = interstitialHolder.editor;
                    interstitialEditor.putString("ADMOB_splash_interstitial", interstitialId);
                    interstitialEditor.commit();
                    AdPreferences nativeHolder = splashActivity.client;
                    String nativeId = adUnitIds[2];
                    SharedPreferences.Editor nativeEditor = nativeHolder.editor;
                    nativeEditor.putString("ADMOB_native", nativeId);
                    nativeEditor.commit();
                    AdPreferences appOpenHolder = splashActivity.client;
                    String appOpenId = adUnitIds[3];
                    SharedPreferences.Editor appOpenEditor = appOpenHolder.editor;
                    appOpenEditor.putString("ADMOB_appopen", appOpenId);
                    appOpenEditor.commit();
                }
                SharedPreferences.Editor exitEditor = splashActivity.client.editor;
                exitEditor.putString("Splash_Exit_Ads", exitAds);
                exitEditor.commit();
                // A splash ad is requested only if none is held yet; SplashLoader then runs on the
                // main thread 7000 ms later, whether or not the load has finished.
                if (AdManager.getInstance().splashAd == null) {
                    AdManager.getInstance().load(true);
                }
                new Handler(Looper.getMainLooper()).postDelayed(new SplashLoader(splashActivity, 1), 7000L);
                return;
            case 10:
                TraceRouteActivity traceRouteActivity = (TraceRouteActivity) this.target;
                TracerouteContainer tracerouteContainer = (TracerouteContainer) this.argument;
                // Each hop is kept in hopList and appended as a new line to the output and title
                // views, while its IP is appended to the status view with no separator.
                traceRouteActivity.hopList.add(tracerouteContainer);
                traceRouteActivity.outputText.append("\n" + tracerouteContainer);
                traceRouteActivity.titleText.append("\n" + tracerouteContainer.getHostname());
                traceRouteActivity.statusText.append(tracerouteContainer.getIp());
                tracerouteContainer.toString();
                return;
            default:
                // Reading the field makes sure the class is initialized
                int schedulerInit = JobInfoSchedulerService.r;
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false tells the scheduler the job needs no reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
        }
    }
}
