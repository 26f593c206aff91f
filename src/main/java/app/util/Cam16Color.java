package app.util;

/**
 * A colour in the CAM16 appearance model and its uniform space CAM16-UCS (Li et al., 2017):
 * lightness j, chroma and hue (degrees), and the UCS coordinates jstar, astar and bstar. Colours
 * made here are seen in ViewingConditions.DEFAULT.
 */
public final class Cam16Color {
    /** The CAT16 matrix: XYZ to cone-like responses. */
    static final float[][] CAT16_FROM_XYZ = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    /** Its inverse. */
    static final float[][] XYZ_FROM_CAT16 = {
            {1.8620679F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};

    public final float hue;
    public final float chroma;
    public final float j;
    public final float jstar;
    public final float astar;
    public final float bstar;

    private Cam16Color(float hue, float chroma, float j, float flRoot) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        float colorfulness = chroma * flRoot;
        float mstar = (float) Math.log1p(0.0228 * colorfulness) / 0.0228F;
        double radians = Math.toRadians(hue);
        this.jstar = 1.7F * j / (1.0F + 0.007F * j);
        this.astar = mstar * (float) Math.cos(radians);
        this.bstar = mstar * (float) Math.sin(radians);
    }

    /** The colour with lightness j, chroma and hue (degrees) in the default conditions. */
    public static Cam16Color fromJch(float j, float chroma, float hue) {
        return new Cam16Color(hue, chroma, j, ViewingConditions.DEFAULT.flRoot);
    }

    /** The appearance of an ARGB colour in the default conditions; alpha is ignored. */
    public static Cam16Color fromInt(int argb) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        float[] xyz = ColorSpaceUtils.xyzFromArgb(argb);
        float[] rgb = ColorSpaceUtils.multiply(CAT16_FROM_XYZ, xyz[0], xyz[1], xyz[2]);
        float ra = compress(vc.rgbD[0] * rgb[0], vc.fl);
        float ga = compress(vc.rgbD[1] * rgb[1], vc.fl);
        float ba = compress(vc.rgbD[2] * rgb[2], vc.fl);
        // Opponent dimensions: red-green a and yellow-blue b.
        float a = ra - 12.0F * ga / 11.0F + ba / 11.0F;
        float b = (ra + ga - 2.0F * ba) / 9.0F;
        float hue = (float) Math.toDegrees(Math.atan2(b, a));
        if (hue < 0.0F) {
            hue += 360.0F;
        }
        float achromatic = (2.0F * ra + ga + ba / 20.0F - 0.305F) * vc.nbb;
        float j = 100.0F * (float) Math.pow(Math.max(0.0F, achromatic) / vc.aw, vc.c * vc.z);
        float t = 50000.0F / 13.0F * vc.nc * vc.ncb * eccentricity(hue) * (float) Math.hypot(a, b)
                / (ra + ga + 21.0F * ba / 20.0F);
        float chroma = (float) Math.pow(t, 0.9) * (float) Math.sqrt(j / 100.0F) * chromaFactor(vc);
        return new Cam16Color(hue, chroma, j, vc.flRoot);
    }

    /** The ARGB colour of this appearance in the given conditions, clamped to sRGB. */
    public int toInt(ViewingConditions vc) {
        float t = 0.0F;
        if (chroma != 0.0F && j != 0.0F) {
            t = (float) Math.pow(chroma / (Math.sqrt(j / 100.0) * chromaFactor(vc)), 1.0 / 0.9);
        }
        double radians = Math.toRadians(hue);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float achromatic = vc.aw * (float) Math.pow(j / 100.0F, 1.0 / (vc.c * vc.z));
        float p1 = 50000.0F / 13.0F * vc.nc * vc.ncb * eccentricity(hue);
        float p2 = achromatic / vc.nbb + 0.305F;
        // With a = gamma cos(h) and b = gamma sin(h), the chroma equation solved for gamma.
        float gamma = t == 0.0F ? 0.0F : p2 * t / (p1 + t * (671.0F * cos + 6588.0F * sin) / 1403.0F);
        float a = gamma * cos;
        float b = gamma * sin;
        float ra = (460.0F * p2 + 451.0F * a + 288.0F * b) / 1403.0F;
        float ga = (460.0F * p2 - 891.0F * a - 261.0F * b) / 1403.0F;
        float ba = (460.0F * p2 - 220.0F * a - 6300.0F * b) / 1403.0F;
        float[] xyz = ColorSpaceUtils.multiply(XYZ_FROM_CAT16, expand(ra, vc.fl) / vc.rgbD[0],
                expand(ga, vc.fl) / vc.rgbD[1], expand(ba, vc.fl) / vc.rgbD[2]);
        return ColorSpaceUtils.argbFromXyz(xyz);
    }

    /** Post-adaptation non-linear response compression of one adapted channel. */
    static float compress(float channel, float fl) {
        float p = (float) Math.pow(fl * Math.abs(channel) / 100.0, 0.42);
        return Math.signum(channel) * 400.0F * p / (p + 27.13F) + 0.1F;
    }

    /** The inverse of compress. */
    static float expand(float response, float fl) {
        float x = response - 0.1F;
        float base = Math.max(0.0F, 27.13F * Math.abs(x) / (400.0F - Math.abs(x)));
        return Math.signum(x) * 100.0F / fl * (float) Math.pow(base, 1.0 / 0.42);
    }

    private static float eccentricity(float hue) {
        return 0.25F * ((float) Math.cos(Math.toRadians(hue) + 2.0) + 3.8F);
    }

    private static float chromaFactor(ViewingConditions vc) {
        return (float) Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
    }
}
