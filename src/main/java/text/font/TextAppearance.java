package text.font;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TypefaceUtils;

/**
 * A class that describes a text appearance set, which can be inflated from a <code><style></code>
 * element.
 */
public final class TextAppearance {

  /** The name of the font family. */
  public final String fontFamily;

  /** The style of the font (normal, bold, italic, bolditalic). */
  public final int textStyle;

  /** The id of the font if a custom font is used. */
  public final int fontFamilyId;

  /** The typeface family used when no font family is set. */
  public final int typefaceIndex;

  /** The size of the text. */
  public float textSize;

  /** The color of the text. */
  public final ColorStateList textColor;

  /** The color of the text shadow. */
  public final ColorStateList shadowColor;

  /** The horizontal offset of the text shadow. */
  public final float shadowDx;

  /** The vertical offset of the text shadow. */
  public final float shadowDy;

  /** The blur radius of the text shadow. */
  public final float shadowRadius;

  /** Describes the letter spacing for this text */
  public final float letterSpacing;

  public final boolean hasLetterSpacing;

  /** Constant value representing normal font style. */
  private static final int TYPEFACE_NORMAL = 0;
  /** Constant value representing sans serif font style. */
  private static final int TYPEFACE_SANS = 1;
  /** Constant value representing serif font style. */
  private static final int TYPEFACE_SERIF = 2;
  /** Constant value representing monospace font style. */
  private static final int TYPEFACE_MONOSPACE = 3;

  public boolean fontResolved = false;

  public Typeface typeface;


  public TextAppearance(Context context, int textAppearanceResId) {


    // Attributes are read by index, so each index must match its position in
    // R.styleable.TextAppearance.
    final TypedArray typedArray =
        context.obtainStyledAttributes(textAppearanceResId, R.styleable.TextAppearance);

    textSize = typedArray.getDimension(0, 0);
    textColor = MaterialResources.getColorStateList(context, typedArray, 3);
           MaterialResources.getColorStateList(context, typedArray, 4);
           MaterialResources.getColorStateList(context, typedArray, 5);
    textStyle = typedArray.getInt(2, Typeface.NORMAL);
    // When no typeface attribute is set, this defaults to sans serif.
    typefaceIndex = typedArray.getInt(1, TYPEFACE_SANS);
    // Prefer the app font family attribute over the framework one.
    int fontFamilyIndex = typedArray.hasValue(12) ? 12 : 10;
    fontFamilyId = typedArray.getResourceId(fontFamilyIndex, 0);
    fontFamily = typedArray.getString(fontFamilyIndex);
            typedArray.getBoolean(14, false);

    shadowColor = MaterialResources.getColorStateList(context, typedArray, 6);
    shadowDx = typedArray.getFloat(7, 0);
    shadowDy = typedArray.getFloat(8, 0);
    shadowRadius = typedArray.getFloat(9, 0);
    // Recycled before the second array is obtained, since the first is not used after this.
    typedArray.recycle();

    TypedArray typedArray1 =
        context.obtainStyledAttributes(textAppearanceResId, R.styleable.MaterialTextAppearance);
    // Tells an unset spacing apart from an explicit 0, so applyTypeface leaves the paint's spacing
    // alone when unset.
    hasLetterSpacing = typedArray1.hasValue(0);
    letterSpacing = typedArray1.getFloat(0, 0.0f);
    typedArray1.recycle();
  }

  /**
   * Fallback order: an existing typeface, then the family name, then the typefaceIndex mapping. The
   * mapped face is restyled with textStyle.
   */
  public void ensureTypeface() {
    if (this.typeface == null && this.fontFamily != null) {
      this.typeface = Typeface.create(this.fontFamily, this.textStyle);
    }
    if (this.typeface == null) {
      switch (this.typefaceIndex) {
        case TYPEFACE_SANS:
          this.typeface = Typeface.SANS_SERIF;
          break;
        case TYPEFACE_SERIF:
          this.typeface = Typeface.SERIF;
          break;
        case TYPEFACE_MONOSPACE:
          this.typeface = Typeface.MONOSPACE;
          break;
        case TYPEFACE_NORMAL:
        default:
          this.typeface = Typeface.DEFAULT;
          break;
      }
      this.typeface = Typeface.create(this.typeface, this.textStyle);
    }
  }

  /**
   * Loads the font for this TextAppearance in a blocking fashion and returns the {@link Typeface}.
   */
  public Typeface loadTypefaceSync(Context context) {
    // Once resolved, later calls return the stored result without touching resources again.
    if (this.fontResolved) {
      return this.typeface;
    }
    // Restricted contexts skip resource loading and rely only on ensureTypeface.
    if (!context.isRestricted()) {
      try {
        this.typeface = ResourcesCompat.getFont(context, this.fontFamilyId);
        if (this.typeface != null) {
          this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException e) {
        // Expected if it is not a font resource.
      } catch (Exception e) {
        Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
      }
    }
    // Fills in a fallback when loading threw or returned null. A loaded typeface is kept.
    ensureTypeface();
    this.fontResolved = true;

    return this.typeface;
  }

  /**
   * Loads the font for this TextAppearance in a asynchronously. The result will be provided via
   * {@link TextAppearanceFontCallback} methods.
   */
  public void fetchTypeface(
      Context context, TextAppearanceFontCallback callback) {
    // A resolvable resource is loaded synchronously. Otherwise the fallback is set up, so callers
    // always get a typeface first.
    if (hasFontResource(context)) {
      loadTypefaceSync(context);
    } else {
      ensureTypeface();
    }
    // fontFamilyId 0 means there is no resource to fetch.
    if (this.fontFamilyId == 0) {
      // Indicate that there's no font to load.
      this.fontResolved = true;
    }
    // Already resolved, so the callback runs synchronously on the caller's thread with true.
    if (this.fontResolved) {
      callback.onFontRetrieved(this.typeface, true);

      return;
    }

    try {
      ResourcesCompat.FontCallback fontCallback =
          new FontRequestCallback(this, callback);
      if (context.isRestricted()) {
        // Restricted contexts cannot fetch, so the request callback receives -4 instead.
        fontCallback.callbackFailAsync(
            FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION);
        return;
      }
      ResourcesCompat.loadFont(context, this.fontFamilyId, new TypedValue(), Typeface.NORMAL,
          fontCallback, false, false);
    } catch (Resources.NotFoundException e) {
      // Indicate that there's no font to load.
      this.fontResolved = true;
      // Marked resolved so later calls do not retry a missing resource.
      callback.onFontRetrievalFailed(
          FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
    } catch (Exception e) {
      Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
      // Marked resolved so a failing load is not repeated on every call.
      this.fontResolved = true;
      callback.onFontRetrievalFailed(
          FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
    }
  }

  /**
   * Returns whether the font defined by this TextAppearance is resolvable from resources.
   */
  public boolean hasFontResource(Context context) {
    // An id of 0 means no font family resource was given.
    if (this.fontFamilyId == 0) {
      return false;
    }
    Typeface loadedFont = null;
    if (!context.isRestricted()) {
      TypedValue value = new TypedValue();
      // Passing no callback makes this only a probe for whether the resource yields a typeface.
      loadedFont =
          ResourcesCompat.loadFont(
              context,
              this.fontFamilyId,
              value,
              0,
              null,
              false,
              true
          );
    }

    // If NULL is returned then we don't have a font resource for this family ID.
    return loadedFont != null;
  }

  /**
   * Updates {@code paint} with this {@link TextAppearance}.
   *
   * <p>Requests the font families specified by this class, and if available, will apply them to
   * {@code paint} when they are retrieved. The given
   * {@link TextAppearanceFontCallback} will be called on
   * {@code paint} when the font is retrieved or fails to load.
   *
   * @param paint the {@link TextPaint} that should be updated.
   * @param callback the {@link TextAppearanceFontCallback} to be called when the font is retrieved.
   */
  public void applyToPaint(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
    // The font is applied before the colours. Only the font part may finish later.
    applyFontAsync(context, paint, callback);
    int linkTextColor = 0;
    int textColor;
    if (this.textColor != null) {
      textColor = this.textColor
              .getColorForState(paint.drawableState, this.textColor.getDefaultColor());
    } else {
      // Black is used when no text colour attribute is set.
      textColor = Color.BLACK;
    }
    paint.setColor(textColor);
    if (this.shadowColor != null) {
      linkTextColor = this.shadowColor
              .getColorForState(paint.drawableState, this.shadowColor.getDefaultColor());
    }
    // The shadow colour comes from shadowColor for the paint's drawable state, or 0 when unset.
    paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, linkTextColor);
  }

  /**
   * Without a resolvable resource, the fallback is applied at once so the paint always has a font.
   * The fetched font replaces it later.
   */
  public void applyFontAsync(Context context, TextPaint paint,
      TextAppearanceFontCallback callback) {

    if (hasFontResource(context)) {
      applyTypeface(context, paint, loadTypefaceSync(context));
      return;
    }
    ensureTypeface();
    applyTypeface(context, paint, this.typeface);

    fetchTypeface(context, new TextPaintFontCallback(this, context, paint, callback));
  }

  /**
   * Convenience method for applying the font associated with this text appearance to the
   * given {@link TextPaint}. This will also update anything dependent on the font, such as
   * letter-spacing.
   *
   * @param tp the {@link TextPaint} that should be updated to use the font.
   * @param typeface the font that should active on the paint.
   */
  public void applyTypeface(Context context, TextPaint tp, Typeface typeface) {
    Typeface typefaceForConfiguration =
        TypefaceUtils.maybeCopyWithFontWeightAdjustment(
            context.getResources().getConfiguration(), typeface);
    // A null result keeps the typeface that was passed in.
    if (typefaceForConfiguration != null) {
      typeface = typefaceForConfiguration;
    }
    tp.setTypeface(typeface);
    // Only styles the typeface lacks are faked. For example, textStyle BOLD_ITALIC (3) with a BOLD
    // (1) face gives fake = 2, so only italic is faked.
    int fake = textStyle & ~typeface.getStyle();
    tp.setFakeBoldText((fake & Typeface.BOLD) != 0);
    // An italic that must be faked is drawn as a -0.25 skew.
    tp.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
    tp.setTextSize(textSize);
    if (hasLetterSpacing) {
      tp.setLetterSpacing(letterSpacing);
    }
  }
}
