package app.util;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewRunnableTest {

    @Test
    public void settlesHeldSheetUntilItIsGone() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View sheet = new View(parent.getContext());
        parent.addView(sheet);
        parent.layout(0, 0, 100, 100);
        sheet.layout(100, 0, 140, 100);
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.viewRef = new WeakReference<>(sheet);

        new ViewRunnable(behavior, SideSheetBehavior.STATE_EXPANDED, 1).run();
        assertEquals(60, sheet.getLeft());
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.state);

        behavior.viewRef = new WeakReference<>(null);
        new ViewRunnable(behavior, SideSheetBehavior.STATE_HIDDEN, 1).run();
        assertEquals(60, sheet.getLeft());
    }
}
