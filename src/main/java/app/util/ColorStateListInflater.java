/*
 * Builds a ColorStateList from a color selector XML resource. inflate skips parser events until
 * the first start tag and hands off to createFromXmlInner. That method requires the tag to be
 * selector and turns each direct item child into a state spec plus a color, kept in two growing
 * parallel arrays that are copied to exact size at the end. An item color may refer to a resource
 * that is itself a selector; inflate then recurses and takes that list's default color. Optional
 * alpha and lStar attributes then rewrite the color, the lStar path searching with Cam16Color for
 * a color of the same hue at the requested lightness.
 */
package app.util;

import androidx.core.math.MathUtils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

import androidx.core.R;

public abstract class ColorStateListInflater {
    /**
     * Per-thread TypedValue reused by createFromXmlInner when it resolves item color references,
     * so each item does not allocate one; it is created lazily on a thread's first use.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Reads the root XML tag and verify that it is valid.
     * @param resources Resources to read color from
     * @param parser The XML parser
     * @param theme (Optional) The theme to apply, may be {@code null}
     * @return A new color state list
     */
    public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The attribute view stays tied to the parser, so later reads reflect whichever tag the
        // parser is then positioned on.
        AttributeSet asAttributeSet = Xml.asAttributeSet(parser);
        int next;
        // In XmlPullParser, event 2 is START_TAG and 1 is END_DOCUMENT; text, comments and other
        // events before the root are skipped.
        while (true) {
            next = parser.next();
            if (next == 2 || next == 1) {
                break;
            }
        }
        if (next == 2) {
            return createFromXmlInner(resources, parser, asAttributeSet, theme);
        }
        // Reached only when the document ends before any tag opens, as with an empty resource.
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * Moves down the XML hierarchy and maps out all the states and colors.
     * @param r The resources to read the color from
     * @param parser The XML parser
     * @param attrs The attribute set for the current tag being parsed.
     * @param theme (Optional) The theme to apply, may be {@code null}
     * @return A new color state list
     */
    public static ColorStateList createFromXmlInner(Resources r,
            XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The parser must already sit on the root start tag, where inflate leaves it; any root
        // name other than selector is rejected with its position.
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items count only one level below selector, and deeper tags are skipped; the loop ends on
        // END_TAG (3) above that level, which is the closing selector, or at END_DOCUMENT (1).
        int innerDepth = parser.getDepth() + 1;
        // Parallel growable arrays: entry i of stateSpecList holds the state spec whose color is
        // colorList[i], and listSize counts the filled entries; both start with room for 20.
        Object[] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int type = parser.next();
            if (type == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type == 3) {
                break;
            }
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] styleableAttrs = R.styleable.ColorStateListItem;
                TypedArray array;
                if (theme == null) {
                    array = r.obtainAttributes(attrs, styleableAttrs);
                } else {
                    array = theme.obtainStyledAttributes(attrs, styleableAttrs, 0, 0);
                }
                // A resource id on the color attribute means the color may come from another
                // resource; -1 marks a literal or absent value.
                int resourceId = array.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal<TypedValue> cache = typedValueCache;
                    TypedValue value = cache.get();
                    if (value == null) {
                        value = new TypedValue();
                        cache.set(value);
                    }
                    // Resolving references fully (true) yields the final value's type, so a
                    // reference chain that ends in a color is read as a plain color.
                    r.getValue(resourceId, value, true);
                    int valueType = value.type;
                    // Anything that is not a plain color value is read as a nested color state list
                    if (valueType < 28 || valueType > 31) {
                        // The nested file is parsed as its own selector with the same theme, and
                        // try-with-resources closes its parser; if it cannot be read or inflated,
                        // the item falls back to reading the attribute as a color.
                        try (XmlResourceParser nested = r.getXml(resourceId)) {
                            color = inflate(r, nested, theme).getDefaultColor();
                        } catch (Exception e) {
                            color = array.getColor(0, -65281);
                        }
                    } else {
                        color = array.getColor(0, -65281);
                    }
                } else {
                    color = array.getColor(0, -65281);
                }
                float alphaMod;
                // Index 1 takes precedence over index 3 for the alpha multiplier; with neither
                // present the multiplier stays 1, and alpha is left unchanged unless lStar is set.
                if (array.hasValue(1)) {
                    alphaMod = array.getFloat(1, 1.0F);
                } else if (array.hasValue(3)) {
                    alphaMod = array.getFloat(3, 1.0F);
                } else {
                    alphaMod = 1.0F;
                }
                float lStar;
                // Index 2 is read only on API 31 and up, otherwise index 4; the -1 default when
                // absent keeps lStar outside 0..100, so it is ignored.
                if (Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
                    lStar = array.getFloat(2, -1.0F);
                } else {
                    lStar = array.getFloat(4, -1.0F);
                }
                // Recycled before the state loop; from here on only the color, alphaMod and lStar
                // already read are used.
                array.recycle();
                // Every attribute other than the color ones is a state flag
                int attributeCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                // Each kept attribute becomes a state flag whose id stays positive when its value
                // is true and is negated when false, e.g. state_pressed=false stores
                // -state_pressed. An item with no state attributes gets an empty spec, which
                // matches any state.
                for (int index = 0; index < attributeCount; index++) {
                    int stateResId = attrs.getAttributeNameResource(index);
                    if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                            && stateResId != 2130903087 && stateResId != 2130903628) {
                        int nextCount = stateCount + 1;
                        if (!attrs.getAttributeBooleanValue(index, false)) {
                            stateResId = -stateResId;
                        }
                        stateSpec[stateCount] = stateResId;
                        stateCount = nextCount;
                    }
                }
                // trimStateSet cuts the spec to stateCount entries, dropping the slots left for
                // the skipped color attributes.
                int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, stateCount);
                boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;
                if (alphaMod != 1.0F || hasLStar) {
                    // The new alpha is the old one scaled, rounded to nearest and clamped to
                    // 0..255; e.g. alpha 255 with alphaMod 0.5 gives (int)(127.5 + 0.5) = 128. It
                    // is taken from the original color before lStar may replace that color.
                    int alpha = MathUtils.clamp((int) (Color.alpha(color) * alphaMod + 0.5F), 0, 255);
                    // Labelled block so that a first-pass match can jump straight to the alpha
                    // step below without running the fallback assignments.
                    adjust: {
                        if (hasLStar) {
                            Cam16Color cam = Cam16Color.fromInt(color);
                            ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                            float highChroma = cam.chroma;
                            // Near-gray colors (chroma below 1), and target lightness that rounds
                            // to 0 or 100, skip the search and take lstarToArgb directly.
                            if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float camHue = cam.hue;
                                float hue;
                                // Hue is clamped into 0..360 once and reused for every candidate.
                                if (camHue < 0.0F) {
                                    hue = 0.0F;
                                } else {
                                    hue = Math.min(360.0F, camHue);
                                }
                                // Bisect the chroma, and for each chroma the tone, to find a color
                                // of the same hue with the requested lightness
                                float lowChroma = 0.0F;
                                float midChroma = highChroma;
                                boolean firstPass = true;
                                Cam16Color best = null;
                                // The first pass tries the full chroma; if it finds nothing,
                                // chroma is bisected between 0 and the original, moving up after a
                                // hit and down after a miss, until the range is under 0.4. Because
                                // each hit raises the lower bound, best ends as the highest tried
                                // chroma that worked.
                                while (Math.abs(lowChroma - highChroma) >= 0.4F) {
                                    float bestLStarDiff = 1000.0F;
                                    float highTone = 100.0F;
                                    float lowTone = 0.0F;
                                    float bestDistance = 1000.0F;
                                    Cam16Color candidate = null;
                                    // Bisects tone from 0 to 100 at the current chroma until the
                                    // interval is 0.01 or less, steering by whether the
                                    // candidate's L* is below or above the target.
                                    while (Math.abs(lowTone - highTone) > 0.01F) {
                                        float midTone = (highTone - lowTone) / 2.0F + lowTone;
                                        // The tone, chroma and hue are turned into an ARGB color;
                                        // its relative luminance Y is computed from the linearized
                                        // channels with the Y row of the conversion matrix and
                                        // scaled from 0..100 to 0..1.
                                        int argb = Cam16Color.fromJch(midTone, midChroma, hue).toInt(ViewingConditions.DEFAULT);
                                        float red = ColorSpaceUtils.linearized(Color.red(argb));
                                        float green = ColorSpaceUtils.linearized(Color.green(argb));
                                        float blue = ColorSpaceUtils.linearized(Color.blue(argb));
                                        float[] yRow = ColorSpaceUtils.yFromLinrgb[1];
                                        float redPart = red * yRow[0];
                                        float redGreenPart = green * yRow[1] + redPart;
                                        float y = (blue * yRow[2] + redGreenPart) / 100.0F;
                                        float candidateLStar;
                                        // Standard CIE L* from Y: a linear segment below the
                                        // 0.008856 threshold, the cube-root form above it.
                                        if (y <= 0.008856452F) {
                                            candidateLStar = y * 903.2963F;
                                        } else {
                                            candidateLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                        }
                                        float lStarDiff = Math.abs(lStar - candidateLStar);
                                        // A candidate counts only if its L* is within 0.2 of the
                                        // target and, after converting back, it lies within
                                        // distance 1 of the same lightness and chroma at the
                                        // requested hue, so the hue has not drifted. A later
                                        // qualifying candidate replaces an earlier one.
                                        if (lStarDiff < 0.2F) {
                                            Cam16Color found = Cam16Color.fromInt(argb);
                                            Cam16Color reference = Cam16Color.fromJch(found.j, found.chroma, hue);
                                            float deltaJ = found.jstar - reference.jstar;
                                            float deltaA = found.astar - reference.astar;
                                            float deltaB = found.bstar - reference.bstar;
                                            float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                    0.63) * 1.41);
                                            if (distance <= 1.0F) {
                                                bestDistance = distance;
                                                bestLStarDiff = lStarDiff;
                                                candidate = found;
                                            }
                                        }
                                        // The search stops early only on an exact match in both L*
                                        // and distance.
                                        if (bestLStarDiff == 0.0F && bestDistance == 0.0F) {
                                            break;
                                        }
                                        if (candidateLStar < lStar) {
                                            lowTone = midTone;
                                        } else {
                                            highTone = midTone;
                                        }
                                    }
                                    // A hit at the original chroma is used as it is; otherwise
                                    // chroma bisection starts from the midpoint.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toInt(viewingConditions);
                                            break adjust;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                                        firstPass = false;
                                    } else {
                                        if (candidate == null) {
                                            highChroma = midChroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                                    }
                                }
                                // If no chroma produced a hit, the color falls back to lstarToArgb
                                // for the target lightness.
                                if (best == null) {
                                    color = ColorSpaceUtils.lstarToArgb(lStar);
                                } else {
                                    color = best.toInt(viewingConditions);
                                }
                            } else {
                                color = ColorSpaceUtils.lstarToArgb(lStar);
                            }
                        }
                    }
                    // Keeps the RGB channels of the possibly replaced color and inserts the alpha
                    // computed above.
                    color = (0xffffff & color) | (alpha << 24);
                }
                int newSize = listSize + 1;
                int length = colorList.length;
                int newCapacity = 8;
                // Grows to 8 when at most 4 entries are held, otherwise to twice the count; with
                // the initial 20 slots the first growth happens at the 21st item and gives 40.
                if (newSize > length) {
                    int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
                    System.arraycopy(colorList, 0, grownColors, 0, listSize);
                    colorList = grownColors;
                }
                colorList[listSize] = color;
                if (newSize > stateSpecList.length) {
                    // The new specs array is created with the old one's component type (int[]), so
                    // its entries can later be copied into int[][].
                    Class componentType = stateSpecList.getClass().getComponentType();
                    if (listSize > 4) {
                        newCapacity = listSize * 2;
                    }
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, newCapacity);
                    System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                    stateSpecList = grownSpecs;
                }
                stateSpecList[listSize] = trimmedStateSpec;
                listSize = newSize;
            }
        }
        // Copies exactly listSize entries into the arrays ColorStateList takes; a selector with no
        // items gives an empty list.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
