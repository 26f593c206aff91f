package com.ralvotec.traceip.location.ipaddress.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.ralvotec.traceip.location.ipaddress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void tappedLanguageIsMarkedAndApplySavesItAndOpensTheMenu() {
        LanguageActivity screen = Robolectric.buildActivity(OneTimeLangActivity.class).setup().get();
        screen.findViewById(R.id.germanLayout).performClick();
        screen.findViewById(R.id.frenchLayout).performClick();
        for (ImageView flag : new ImageView[] {screen.englishFlag, screen.hindiFlag, screen.portugueseFlag,
                screen.frenchFlag, screen.spanishFlag, screen.germanFlag, screen.italianFlag, screen.turkishFlag}) {
            int expected = flag == screen.frenchFlag ? R.drawable.checked : R.drawable.unchecked;
            assertEquals(expected, shadowOf(flag.getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.VISIBLE, screen.closeButton.getVisibility());
        assertEquals(View.GONE, screen.hiddenImage.getVisibility());

        screen.closeButton.performClick();
        assertTrue(screen.getSharedPreferences("SETLANG", 0).getBoolean("iplang", false));
        assertEquals("fr", screen.getSharedPreferences("Lang", 0).getString("iplang", null));
        assertEquals("fr", screen.getResources().getConfiguration().locale.getLanguage());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leaveClosesWithoutSaving() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        screen.findViewById(R.id.arabicLayout).performClick();
        screen.findViewById(R.id.action_back).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(screen.getSharedPreferences("SETLANG", 0).getAll().isEmpty());
        assertTrue(screen.getSharedPreferences("Lang", 0).getAll().isEmpty());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
