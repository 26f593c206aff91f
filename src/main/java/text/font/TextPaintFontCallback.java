/*
 * Wraps another font callback so that a retrieved typeface is first applied to a TextPaint, then
 * forwarded. Through TextAppearance.applyTypeface, this sets the typeface, fake bold or skew, text
 * size and any letter spacing. A failure is only forwarded, so the paint keeps whatever typeface
 * it had before.
 */
package text.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextPaintFontCallback extends TextAppearanceFontCallback {

    public final Context context;
    public final TextAppearanceFontCallback callback;
    public final TextAppearance appearance;
    public final TextPaint paint;

    public TextPaintFontCallback(
            TextAppearance textAppearance, Context context1, TextPaint paint,
            TextAppearanceFontCallback fallbackTypeface) {

        this.appearance = textAppearance;
        this.context = context1;
        this.paint = paint;
        // Despite the parameter name, this is the callback that results are forwarded to.
        this.callback = fallbackTypeface;

    }

    @Override
    public final void onFontRetrievalFailed(int reason) {

        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isFallback) {
        // The paint is updated before forwarding, so the wrapped callback sees the paint already
        // carrying the new typeface.
        appearance.applyTypeface(context, paint, typeface);
        callback.onFontRetrieved(typeface, isFallback);

    }
}
