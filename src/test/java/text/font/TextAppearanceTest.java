package text.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextPaint;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvotec.traceip.location.ipaddress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static class Answer extends TextAppearanceFontCallback {
        Typeface typeface;
        Boolean resolved;
        Integer reason;

        @Override
        public void onFontRetrievalFailed(int reason) {
            this.reason = reason;
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
            this.typeface = typeface;
            resolved = fontResolvedSynchronously;
        }
    }

    private TextAppearance appearance() {
        return new TextAppearance(app, R.style.ToolsTextAppearance);
    }

    @Test
    public void appliesStyleThenFetchedFont() {
        TextAppearance appearance = appearance();
        TextPaint paint = new TextPaint();
        paint.drawableState = new int[] {android.R.attr.state_pressed};
        Answer answer = new Answer();
        appearance.applyToPaint(app, paint, answer);

        assertEquals(20F, paint.getTextSize(), 0F);
        assertEquals(0.1F, paint.getLetterSpacing(), 1e-6F);
        assertEquals(0xFFFF8000, paint.getColor());
        assertEquals(0xFF00FF00, shadowOf(paint).getShadowColor());
        assertEquals(1.5F, shadowOf(paint).getShadowDx(), 0F);
        assertEquals(3F, shadowOf(paint).getShadowRadius(), 0F);
        Typeface fallback = paint.getTypeface();
        assertNull(answer.typeface);

        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(fallback, answer.typeface);
        assertSame(answer.typeface, paint.getTypeface());
        assertEquals(false, answer.resolved);
        assertSame(answer.typeface, appearance.loadTypefaceSync(app));

        // once loaded, a new appearance answers at once
        Answer again = new Answer();
        appearance().fetchTypeface(app, again);
        assertEquals(true, again.resolved);
        assertEquals(Typeface.ITALIC, again.typeface.getStyle());
    }

    @Test
    public void restrictedContextFailsOnMainLooper() {
        Answer answer = new Answer();
        appearance().fetchTypeface(new ContextWrapper(app) {
            @Override
            public boolean isRestricted() {
                return true;
            }
        }, answer);
        assertNull(answer.reason);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-4, (int) answer.reason);
    }

    @Test
    public void callbacksForward() {
        TextInputLayout holder = new TextInputLayout();
        CollapsingTextHelper text = new CollapsingTextHelper();
        holder.collapsingTextHelper = text;
        FontFailureCallback failure = new FontFailureCallback(holder, Typeface.SERIF);
        failure.onFontRetrievalFailed(1);
        assertSame(Typeface.SERIF, text.textPaint.getTypeface());
        failure.onFontRetrieved(Typeface.MONOSPACE, true);
        assertSame(Typeface.MONOSPACE, text.textPaint.getTypeface());
        failure.cancelled = true;
        failure.onFontRetrievalFailed(1);
        assertSame(Typeface.MONOSPACE, text.textPaint.getTypeface());

        TextPaint paint = new TextPaint();
        Answer answer = new Answer();
        TextPaintFontCallback forward = new TextPaintFontCallback(appearance(), app, paint, answer);
        forward.onFontRetrieved(Typeface.MONOSPACE, true);
        assertSame(Typeface.MONOSPACE, paint.getTypeface());
        assertSame(Typeface.MONOSPACE, answer.typeface);
        forward.onFontRetrievalFailed(-3);
        assertEquals(-3, (int) answer.reason);
    }
}
