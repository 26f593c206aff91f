/*
 * Handles taps on the language picker: each listener holds a fixed int, and onClick uses it to
 * choose what a tap does. The selection codes each mark one flag image checked and the other seven
 * unchecked. They also store a two-letter code in the activity's languageCode, show closeButton
 * and hide hiddenImage, but save nothing yet. The confirm tap (3) reads that shared languageCode,
 * applies it as the resources' locale and saves it, then opens MainActivity and closes the picker
 * with an ad, so a selection must come before it. Tap 4 closes the picker without saving.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import ads.AdManager;
import callbacks.CloseAdCallback;
import com.ralvotec.traceip.location.ipaddress.R;
import com.ralvotec.traceip.location.ipaddress.activity.LanguageActivity;
import com.ralvotec.traceip.location.ipaddress.activity.MainActivity;
import language.LanguageAdCallback;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Fixed branch selector for onClick: 0-2 and 5-9 pick a language, 3 confirms and 4 leaves. Any
     * other value falls to the default branch, which picks "ar".
     */
    public final int action;
    /**
     * Picker screen whose flag views, closeButton, hiddenImage and languageCode field the branches
     * read and write. The listener keeps no state of its own, so several listeners on one activity
     * share the current selection through this object.
     */
    public final LanguageActivity activity;

    public LanguageClickListener(final LanguageActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each selection branch rewrites all eight flag images, not just the old and new ones, so
        // exactly one shows checked whatever was chosen before. For example, action 8 checks
        // frenchFlag, unchecks the other seven and sets languageCode to "fr".
        switch (action) {
            case 0 -> {
                activity.englishFlag.setImageResource(R.drawable.unchecked);
                activity.hindiFlag.setImageResource(R.drawable.unchecked);
                activity.portugueseFlag.setImageResource(R.drawable.unchecked);
                activity.frenchFlag.setImageResource(R.drawable.unchecked);
                activity.spanishFlag.setImageResource(R.drawable.unchecked);
                activity.germanFlag.setImageResource(R.drawable.checked);
                activity.italianFlag.setImageResource(R.drawable.unchecked);
                activity.turkishFlag.setImageResource(R.drawable.unchecked);
                activity.languageCode = "de";
                // Every selection branch, the default included, reveals closeButton and hides
                // hiddenImage, so the screen reaches the same state whichever language was tapped.
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.hiddenImage.setVisibility(View.GONE);
            }
            case 1 -> {
                activity.englishFlag.setImageResource(R.drawable.unchecked);
                activity.hindiFlag.setImageResource(R.drawable.unchecked);
                activity.portugueseFlag.setImageResource(R.drawable.unchecked);
                activity.frenchFlag.setImageResource(R.drawable.unchecked);
                activity.spanishFlag.setImageResource(R.drawable.unchecked);
                activity.germanFlag.setImageResource(R.drawable.unchecked);
                activity.italianFlag.setImageResource(R.drawable.checked);
                activity.turkishFlag.setImageResource(R.drawable.unchecked);
                activity.languageCode = "it";
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.hiddenImage.setVisibility(View.GONE);
            }
            case 2 -> {
                activity.englishFlag.setImageResource(R.drawable.unchecked);
                activity.hindiFlag.setImageResource(R.drawable.unchecked);
                activity.portugueseFlag.setImageResource(R.drawable.unchecked);
                activity.frenchFlag.setImageResource(R.drawable.unchecked);
                activity.spanishFlag.setImageResource(R.drawable.unchecked);
                activity.germanFlag.setImageResource(R.drawable.unchecked);
                activity.italianFlag.setImageResource(R.drawable.unchecked);
                activity.turkishFlag.setImageResource(R.drawable.checked);
                activity.languageCode = "tr";
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.hiddenImage.setVisibility(View.GONE);
            }
            case 3 -> {
                // Confirm step. The boolean true goes under "iplang" in the "SETLANG" file. The
                // chosen code is saved further down under the same key name but in the separate
                // "Lang" file, so the two files never share a value.
                final SharedPreferences.Editor edit = activity.getSharedPreferences("SETLANG", Context.MODE_PRIVATE).edit();
                edit.putBoolean("iplang", true).apply();

                // languageCode is whatever the last selection branch stored, for example "tr"
                // after action 2. new Locale rejects a null language with NullPointerException, so
                // a code must be in place before this tap.
                String languageCode = activity.languageCode;

                final Locale locale = new Locale(languageCode);
                final Resources resources = activity.getResources();
                final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                final Configuration configuration = resources.getConfiguration();
                // updateConfiguration pushes the new locale into this activity's Resources
                // together with the current display metrics, so strings resolved through these
                // resources afterwards use it.
                configuration.locale = locale;
                resources.updateConfiguration(configuration, displayMetrics);
                String language = activity.languageCode;
                activity.getSharedPreferences("Lang", Context.MODE_PRIVATE).edit().putString("iplang", language).apply();
                // MainActivity is started before finish so the picker is replaced rather than
                // merely closed, and the ad is requested last, with the finishing picker as its
                // context.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                AdManager.getInstance().showAd(new CloseAdCallback(), activity);
            }
            case 4 -> {
                // Leaving without confirming: nothing is written to preferences and the resources'
                // locale is untouched, so any selection made on this screen is dropped.
                activity.finish();
                AdManager.getInstance().showAd(new LanguageAdCallback(), activity);
            }
            case 5 -> {
                activity.englishFlag.setImageResource(R.drawable.checked);
                activity.hindiFlag.setImageResource(R.drawable.unchecked);
                activity.portugueseFlag.setImageResource(R.drawable.unchecked);
                activity.frenchFlag.setImageResource(R.drawable.unchecked);
                activity.spanishFlag.setImageResource(R.drawable.unchecked);
                activity.germanFlag.setImageResource(R.drawable.unchecked);
                activity.italianFlag.setImageResource(R.drawable.unchecked);
                activity.turkishFlag.setImageResource(R.drawable.unchecked);
                activity.languageCode = "en";
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.hiddenImage.setVisibility(View.GONE);
            }
            case 6 -> {
                activity.englishFlag.setImageResource(R.drawable.unchecked);
                activity.hindiFlag.setImageResource(R.drawable.checked);
                activity.portugueseFlag.setImageResource(R.drawable.unchecked);
                activity.frenchFlag.setImageResource(R.drawable.unchecked);
                activity.spanishFlag.setImageResource(R.drawable.unchecked);
                activity.germanFlag.setImageResource(R.drawable.unchecked);
                activity.italianFlag.setImageResource(R.drawable.unchecked);
                activity.turkishFlag.setImageResource(R.drawable.unchecked);
                activity.languageCode = "hi";
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.hiddenImage.setVisibility(View.GONE);
            }
            case 7 -> {
                activity.englishFlag.setImageResource(R.drawable.unchecked);
                activity.hindiFlag.setImageResource(R.drawable.unchecked);
                activity.portugueseFlag.setImageResource(R.drawable.checked);
                activity.frenchFlag.setImageResource(R.drawable.unchecked);
                activity.spanishFlag.setImageResource(R.drawable.unchecked);
                activity.germanFlag.setImageResource(R.drawable.unchecked);
                activity.italianFlag.setImageResource(R.drawable.unchecked);
                activity.turkishFlag.setImageResource(R.drawable.unchecked);
                activity.languageCode = "pt";
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.hiddenImage.setVisibility(View.GONE);
            }
            case 8 -> {
                activity.englishFlag.setImageResource(R.drawable.unchecked);
                activity.hindiFlag.setImageResource(R.drawable.unchecked);
                activity.portugueseFlag.setImageResource(R.drawable.unchecked);
                activity.frenchFlag.setImageResource(R.drawable.checked);
                activity.spanishFlag.setImageResource(R.drawable.unchecked);
                activity.germanFlag.setImageResource(R.drawable.unchecked);
                activity.italianFlag.setImageResource(R.drawable.unchecked);
                activity.turkishFlag.setImageResource(R.drawable.unchecked);
                activity.languageCode = "fr";
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.hiddenImage.setVisibility(View.GONE);
            }
            case 9 -> {
                activity.englishFlag.setImageResource(R.drawable.unchecked);
                activity.hindiFlag.setImageResource(R.drawable.unchecked);
                activity.portugueseFlag.setImageResource(R.drawable.unchecked);
                activity.frenchFlag.setImageResource(R.drawable.unchecked);
                activity.spanishFlag.setImageResource(R.drawable.checked);
                activity.germanFlag.setImageResource(R.drawable.unchecked);
                activity.italianFlag.setImageResource(R.drawable.unchecked);
                activity.turkishFlag.setImageResource(R.drawable.unchecked);
                activity.languageCode = "es";
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.hiddenImage.setVisibility(View.GONE);
            }
            default -> {
                // Unlisted action codes choose "ar" but change no flag image, so whichever flag
                // was checked before stays checked while languageCode holds "ar".
                activity.languageCode = "ar";
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.hiddenImage.setVisibility(View.GONE);
            }
        }
    }
}
