package app.util;

/**
 * The surroundings a colour is seen in, with the CAM16 terms that follow from them (Li et al.,
 * "Comprehensive color solutions: CAM16, CAT16, and CAM16-UCS", 2017).
 */
public final class ViewingConditions {
    /**
     * sRGB's D65 white, an adapting luminance of 200/pi cd/m2 times the Y of a mid grey (L* 50),
     * that grey as the background, an average surround and no discounting of the illuminant.
     */
    public static final ViewingConditions DEFAULT;

    static {
        float greyY = (float) Math.pow(66.0 / 116.0, 3.0) * 100.0F;
        DEFAULT = new ViewingConditions(ColorSpaceUtils.WHITE_POINT_D65,
                (float) (200.0 / Math.PI * greyY / 100.0), greyY, 1.0F, 0.69F, 1.0F);
    }

    /** Per-channel factors of the CAT16 adaptation, applied to the cone responses. */
    final float[] rgbD;
    /** Luminance level adaptation factor F_L, and its fourth root. */
    final float fl;
    final float flRoot;
    /** Background induction factor n = Yb / Yw, base exponent z, induction factors Nbb = Ncb. */
    final float n;
    final float z;
    final float nbb;
    final float ncb;
    /** Surround: the impact c and the chromatic induction Nc. */
    final float c;
    final float nc;
    /** Achromatic response of the white. */
    final float aw;

    private ViewingConditions(float[] white, float adaptingLuminance, float backgroundY,
            float surroundF, float c, float nc) {
        this.c = c;
        this.nc = nc;
        float[] rgbW = ColorSpaceUtils.multiply(Cam16Color.CAT16_FROM_XYZ, white[0], white[1], white[2]);
        float d = surroundF * (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) / 3.6F);
        d = Math.max(0.0F, Math.min(1.0F, d));
        rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = d * white[1] / rgbW[i] + 1.0F - d;
        }
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        fl = k4 * adaptingLuminance
                + 0.1F * (1.0F - k4) * (1.0F - k4) * (float) Math.cbrt(5.0 * adaptingLuminance);
        flRoot = (float) Math.pow(fl, 0.25);
        n = backgroundY / white[1];
        z = 1.48F + (float) Math.sqrt(n);
        nbb = 0.725F / (float) Math.pow(n, 0.2);
        ncb = nbb;
        aw = (2.0F * Cam16Color.compress(rgbD[0] * rgbW[0], fl) + Cam16Color.compress(rgbD[1] * rgbW[1], fl)
                + Cam16Color.compress(rgbD[2] * rgbW[2], fl) / 20.0F - 0.305F) * nbb;
    }
}
