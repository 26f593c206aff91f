package text.font;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Forwards font results to holder.s unless cancelled. A failure applies the fallback typeface
 * instead.
 */
public final class FontFailureCallback extends TextAppearanceFontCallback {

    public final Typeface fallbackTypeface;
    public final a1.c_2 holder;

    public boolean cancelled;

    public FontFailureCallback(a1.c_2 holder, Typeface typeface) {

        this.fallbackTypeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (cancelled) {
            return;
        }

        final n2.b_2 textObject = (n2.b_2) holder.s;
        // h(false) runs only when j accepts the typeface.
        if (textObject.j(this.fallbackTypeface)) {
            textObject.h(false);

        }

    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (cancelled) {
            return;
        }

        final n2.b_2 textObject = (n2.b_2) holder.s;
        if (textObject.j(typeface)) {
            textObject.h(false);
        }

    }
}
