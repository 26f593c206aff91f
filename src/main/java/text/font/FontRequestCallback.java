package text.font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.internal.measurement.D1_2;

public final class FontRequestCallback extends ResourcesCompat.FontCallback {

    public final TextAppearance appearance;
    public final D1_2 callback;

    public FontRequestCallback(TextAppearance textAppearance, D1_2 fontCallback) {

        this.appearance = textAppearance;
        this.callback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // fontResolved is set on both paths, so loadTypefaceSync afterwards returns the stored
        // typeface.
        appearance.fontResolved = true;
        callback.l(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {

        // Restyled with textStyle before delivery. The flag is false, unlike the true sent by an
        // immediate answer.
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        callback.m(appearance.typeface, false);

    }
}
