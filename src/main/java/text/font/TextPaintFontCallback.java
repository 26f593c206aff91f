package text.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.gms.internal.measurement.D1_2;

public final class TextPaintFontCallback extends D1_2 {

    public final Context context;
    public final D1_2 callback;
    public final TextAppearance appearance;
    public final TextPaint paint;

    public TextPaintFontCallback(
            TextAppearance textAppearance, Context context1, TextPaint paint, D1_2 fallbackTypeface) {

        this.appearance = textAppearance;
        this.context = context1;
        this.paint = paint;
        this.callback = fallbackTypeface;

    }

    /**
     * A failure leaves the paint untouched and passes the reason straight through.
     */
    @Override
    public final void l(int reason) {

        callback.l(reason);
    }

    @Override
    public final void m(Typeface typeface, boolean isFallback) {
        // The paint is updated before forwarding, so the wrapped callback already sees the new
        // font.
        appearance.applyTypeface(context, paint, typeface);
        callback.m(typeface, isFallback);

    }
}
