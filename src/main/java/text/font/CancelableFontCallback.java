package text.font;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Forwards font results to holder.collapsingTextHelper unless cancelled. A failure applies the
 * fallback typeface instead.
 */
public final class CancelableFontCallback extends TextAppearanceFontCallback {

    public final Typeface fallbackTypeface;
    public final TextInputLayout holder;

    public boolean cancelled;

    public CancelableFontCallback(TextInputLayout holder, Typeface fallbackTypeface) {

        this.fallbackTypeface = fallbackTypeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (cancelled) {
            return;
        }

        final CollapsingTextHelper collapsingTextHelper = holder.collapsingTextHelper;
        // recalculate(false) runs only when setCollapsedTypefaceInternal accepts the typeface.
        if (collapsingTextHelper.setCollapsedTypefaceInternal(this.fallbackTypeface)) {
            collapsingTextHelper.recalculate(false);

        }

    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (cancelled) {
            return;
        }

        final CollapsingTextHelper collapsingTextHelper = holder.collapsingTextHelper;
        if (collapsingTextHelper.setCollapsedTypefaceInternal(typeface)) {
            collapsingTextHelper.recalculate(false);
        }

    }
}
