/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a card's shadow padding). */
package r;

public class d_2 {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    /** Horizontal padding for a shadow of this size around corners of this radius. */
    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    /** Vertical padding: the shadow falls lower, so it takes half as much again. */
    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius) : maxShadowSize * 1.5f;
    }
}
