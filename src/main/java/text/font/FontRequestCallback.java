/*
 * Adapts a ResourcesCompat font callback to a TextAppearanceFontCallback. It records the outcome
 * on the TextAppearance and then forwards it.
 */
package text.font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontRequestCallback extends ResourcesCompat.FontCallback {

    public final TextAppearance appearance;
    public final TextAppearanceFontCallback callback;

    public FontRequestCallback(
            TextAppearance textAppearance, TextAppearanceFontCallback fontCallback) {

        this.appearance = textAppearance;
        this.callback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Marking the font resolved on failure means a later loadTypefaceSync returns the cached
        // typeface instead of trying to load again.
        appearance.fontResolved = true;
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {

        // The loaded font is restyled with the appearance's textStyle. For example, a style of
        // Typeface.BOLD yields a bold variant.
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        // The flag passed is false here, while fetchTypeface's immediate path passes true.
        callback.onFontRetrieved(appearance.typeface, false);

    }
}
