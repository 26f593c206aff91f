/*
 * Passes font results to the text layout's CollapsingTextHelper. A failure uses the fallback
 * typeface given at construction in place of a retrieved one. In both cases, the helper
 * recalculates only when it accepts the typeface. Nothing in this class sets cancelled, and once
 * it is true, both callbacks return without touching the helper.
 */
package text.font;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Forwards font results to holder.collapsingTextHelper unless cancelled. A failure applies the
 * fallback typeface instead.
 */
public final class FontFailureCallback extends TextAppearanceFontCallback {

    public final Typeface fallbackTypeface;
    public final TextInputLayout holder;

    /**
     * Starts false, so results are applied until someone sets this flag.
     */
    public boolean cancelled;

    public FontFailureCallback(TextInputLayout holder, Typeface typeface) {

        this.fallbackTypeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int errorCode) {
        // The error code is not used, so every kind of failure leads to the same fallback.
        if (cancelled) {
            return;
        }

        final CollapsingTextHelper textObject = holder.collapsingTextHelper;
        // recalculate(false) runs only when setCollapsedTypefaceInternal accepts the typeface.
        if (textObject.setCollapsedTypefaceInternal(this.fallbackTypeface)) {
            textObject.recalculate(false);

        }

    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolved) {
        if (cancelled) {
            return;
        }

        final CollapsingTextHelper textObject = holder.collapsingTextHelper;
        // fontResolved is ignored, so fonts resolved immediately and fonts loaded later are
        // applied alike.
        if (textObject.setCollapsedTypefaceInternal(typeface)) {
            textObject.recalculate(false);
        }

    }
}
