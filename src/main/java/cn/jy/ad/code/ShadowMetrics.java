/*
 * Padding around a shadowed rounded card; the vertical side uses 1.5 times the shadow size.
 */
package cn.jy.ad.code;

public class ShadowMetrics {
    // A rounded corner keeps (1 - cos 45°) × radius of the content from overlapping it.
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    public static float horizontalPadding(float shadowSize, float radius, boolean preventCornerOverlap) {
        // With shadow 4 and radius 10, horizontal padding is 4 + 0.293 × 10 ≈ 6.93 and vertical
        // padding is 6 + 2.93 ≈ 8.93.
        return preventCornerOverlap ? (float) (shadowSize + (1 - COS_45) * radius) : shadowSize;
    }

    public static float verticalPadding(float shadowSize, float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (shadowSize * 1.5f + (1 - COS_45) * radius) : shadowSize * 1.5f;
    }
}
