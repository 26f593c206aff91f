package app.util;

import android.graphics.Typeface;

/**
 * sRGB, CIE XYZ and CIE L* conversions (IEC 61966-2-1, D65), and the receiving end of a typeface
 * load posted to the main looper: TaskRunnable case 0 delivers a typeface, ViewRunnable kind 0 a
 * failure reason.
 */
public abstract class ColorSpaceUtils {
    /** Linear sRGB (0..100) to XYZ. Row 1 gives the relative luminance Y. */
    public static final float[][] yFromLinrgb = {
            {0.4124F, 0.3576F, 0.1805F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.0193F, 0.1192F, 0.9505F}};

    /** XYZ to linear sRGB, the inverse of yFromLinrgb. */
    static final float[][] LINRGB_FROM_XYZ = {
            {3.2406F, -1.5372F, -0.4986F},
            {-0.9689F, 1.8758F, 0.0415F},
            {0.0557F, -0.2040F, 1.0570F}};

    /** The D65 white in XYZ: the row sums of yFromLinrgb, times 100. */
    static final float[] WHITE_POINT_D65 = {95.05F, 100.0F, 108.9F};

    /** A typeface was loaded. */
    public abstract void onTypefaceReady(Typeface typeface);

    /** A typeface failed to load for the given reason. */
    public abstract void onTypefaceFailed(int reason);

    /** An 8-bit sRGB component as linear light, 0..100. */
    public static float linearized(int component) {
        float normalized = component / 255.0F;
        if (normalized <= 0.04045F) {
            return normalized / 12.92F * 100.0F;
        }
        return (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4) * 100.0F;
    }

    /** Linear light, 0..100, as an 8-bit sRGB component, clamped to 0..255. */
    static int delinearized(float linear) {
        float normalized = linear / 100.0F;
        float encoded;
        if (normalized <= 0.0031308F) {
            encoded = normalized * 12.92F;
        } else {
            encoded = 1.055F * (float) Math.pow(normalized, 1.0 / 2.4) - 0.055F;
        }
        return Math.max(0, Math.min(255, Math.round(encoded * 255.0F)));
    }

    /** The opaque grey whose CIE L* is lstar. */
    public static int lstarToArgb(float lstar) {
        float fy = (lstar + 16.0F) / 116.0F;
        // Above L* 8 the cube holds, below it the linear segment (kappa = 24389/27).
        float y = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        int grey = delinearized(y * 100.0F);
        return 0xFF000000 | (grey << 16) | (grey << 8) | grey;
    }

    /** The XYZ (Y 0..100) of an ARGB colour; alpha is ignored. */
    static float[] xyzFromArgb(int argb) {
        return multiply(yFromLinrgb, linearized((argb >> 16) & 0xFF),
                linearized((argb >> 8) & 0xFF), linearized(argb & 0xFF));
    }

    /** The opaque ARGB colour of an XYZ (Y 0..100), each component clamped to 0..255. */
    static int argbFromXyz(float[] xyz) {
        float[] linear = multiply(LINRGB_FROM_XYZ, xyz[0], xyz[1], xyz[2]);
        return 0xFF000000 | (delinearized(linear[0]) << 16) | (delinearized(linear[1]) << 8)
                | delinearized(linear[2]);
    }

    static float[] multiply(float[][] matrix, float a, float b, float c) {
        float[] result = new float[3];
        for (int row = 0; row < 3; row++) {
            result[row] = matrix[row][0] * a + matrix[row][1] * b + matrix[row][2] * c;
        }
        return result;
    }
}
