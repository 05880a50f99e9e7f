package io.anyline2.view;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * Drives the ripple around the cutout: over one run the ripple grows while it fades and thins.
 * It starts itself; the scan view restarts it after each end.
 */
class AnimationProgress {

    private final ValueAnimator animator;
    private float progress;

    AnimationProgress(AnylineFeedbackView feedbackView) {
        animator = ValueAnimator.ofFloat(0f, 1f);
        // One run lasts 1500 ms and does not repeat by itself.
        animator.setDuration(1500);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            // Each step redraws the feedback view so it draws with the new factors.
            feedbackView.invalidate();
        });
        animator.start();
    }

    Animator getAnimator() {
        return animator;
    }

    void cancelAnimation() {
        animator.cancel();
    }

    void resetProgress() {
        // The next draw then shows a zero-size, fully opaque, full-width ripple until the animator
        // runs again.
        progress = 0f;
    }

    float getAlphaFactor() {
        return 1f - progress;
    }

    float getStrokeWidthFactor() {
        return 1f - progress;
    }

    float getSizeFactor() {
        return progress;
    }
}
