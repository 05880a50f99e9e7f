/*
 * Static helpers for turning dp into whole pixels with the display density, rounded to the nearest
 * pixel (48 dp at density 2.0 gives 96 px), and for reading the current orientation.
 */
package io.anyline2.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

public final class DimensUtil {

    private DimensUtil() {
    }

    public static int getPixFromDp(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static boolean isOrientationPortrait(Context context) {
        // Any orientation other than landscape counts as portrait, including an undefined one.
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
