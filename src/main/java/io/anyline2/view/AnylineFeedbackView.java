/*
 * Custom view that holds a list of cutouts and draws each one, in the order added, whenever the
 * view is drawn. AnylineCutoutBase's constructor reads the frame size, scale and mirroring fields,
 * so they must be set before a cutout is created for it to line up with the camera frame. A
 * private lock guards the list between the methods that change it and onDraw.
 */
package io.anyline2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class AnylineFeedbackView extends View {

    private final Object lock = new Object();

    /**
     * Private and only assigned here, so translateX and translateY return their input unchanged.
     */
    private float scaleX = 1, scaleY = 1;

    int frameWidth = 0, frameHeight = 0;
    float scale = 1;
    boolean isPreviewHorizontallyMirrored = false;
    boolean isPreviewVerticallyMirrored = false;

    final ArrayList<AnylineCutoutBase> cutoutList = new ArrayList<>();

    public AnylineFeedbackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike clearCutouts, this does not request a redraw.
     */
    final void addCutout(AnylineCutoutBase cutout) {
        synchronized (lock) {
            cutoutList.add(cutout);
        }
    }

    final void clearCutouts() {
        synchronized (lock) {
            cutoutList.clear();
        }
        // postInvalidate may be called from any thread and schedules a redraw so the removed
        // cutouts disappear.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Holding the lock while iterating stops addCutout or clearCutouts from changing the list
        // mid-loop.
        synchronized (lock) {
            for (AnylineCutoutBase cutout : this.cutoutList) {
                cutout.draw(canvas);
            }
        }
    }

    /**
     * Returns the backing list, not a copy; changes made through it are seen by onDraw.
     */
    public List<AnylineCutoutBase> getCutoutList() {
        return cutoutList;
    }

    public float translateX(float x) {
        return x * scaleX;
    }

    public float translateY(float y) {
        return y * scaleY;
    }
}
