package io.anyline2.view;

/**
 * Frame and view sizes, preview scale and mirroring, as the scan view hands them to its plugins.
 */
public record UIScaledSize(int frameWidth, int frameHeight, int viewWidth, int viewHeight, float scale,
                           boolean isPreviewHorizontallyMirrored, boolean isPreviewVerticallyMirrored) {
}
