/*
 * Holds one state (auto, on or off) plus the last brightness verdict. Every path that changes
 * either one ends in applyTorch, which pushes the resulting torch setting to the camera controller
 * once one is set. setConfig reads position, offset and starting mode from the config, the button
 * cycles the state, and setAutoModeEnabled and setFlashOnIfAuto let the scan view steer auto mode
 * from outside. Images are loaded again on each state change.
 */
package io.anyline2.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import at.bravalia.anyline.R;

import io.anyline.plugin.config.FlashConfig;
import io.anyline.plugin.config.Offset;
import io.anyline2.camera.CameraController;
import io.anyline2.util.DimensUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * The flash button, placed over the scan view at the configured alignment and offset. A click
 * switches the torch through the camera controller: on and off in the manual modes, and auto, on,
 * off in turn in auto mode. In auto the torch follows the brightness feedback. The images are the
 * config's asset files for on, off and auto, or a plain placeholder per state.
 */
public class FlashView extends FrameLayout {

    private enum State {
        AUTO,
        ON,
        OFF
    }

    private final ImageView button;
    private FlashConfig flashConfig;
    private CameraController cameraController;
    /**
     * Starts off; setConfig in the constructor replaces it with the config's mode straight away.
     */
    private State state = State.OFF;
    /**
     * The last brightness verdict while in auto. setState clears it, so entering auto keeps the
     * torch off until the next feedback arrives.
     */
    private boolean autoFlashOn = false;

    public FlashView(Context context, FlashConfig flashConfig) {
        super(context);
        int size = DimensUtil.getPixFromDp(context, 48);
        button = new ImageView(context);
        button.setOnClickListener(v -> onButtonClicked());
        // The button must be added before setConfig, because setConfig reads and changes the
        // layout params that addView attaches.
        addView(button, new LayoutParams(size, size));
        setConfig(flashConfig);
    }

    public void setConfig(FlashConfig flashConfig) {
        this.flashConfig = flashConfig;
        LayoutParams layoutParams = (LayoutParams) button.getLayoutParams();
        layoutParams.gravity = gravityOf(flashConfig.getAlignment());
        button.setLayoutParams(layoutParams);
        Offset offset = flashConfig.getOffset();
        // Offsets are in dp and converted to pixels; a missing offset or coordinate leaves the
        // button at its aligned spot.
        button.setTranslationX(offset != null && offset.getX() != null ? DimensUtil.getPixFromDp(getContext(), offset.getX()) : 0);
        button.setTranslationY(offset != null && offset.getY() != null ? DimensUtil.getPixFromDp(getContext(), offset.getY()) : 0);

        FlashConfig.Mode mode = flashConfig.getMode();
        // A mode other than AUTO or MANUAL_ON, or no mode at all, starts with the torch off.
        setState(mode == FlashConfig.Mode.AUTO ? State.AUTO : mode == FlashConfig.Mode.MANUAL_ON ? State.ON : State.OFF);
    }

    public void setAutoModeEnabled(boolean enabled) {
        if (enabled) {
            setState(State.AUTO);
        } else if (state == State.AUTO) {
            setState(State.OFF);
        }
    }

    /**
     * The brightness feedback: switches the torch only while in auto.
     */
    public void setFlashOnIfAuto(boolean flashOn) {
        if (state == State.AUTO) {
            autoFlashOn = flashOn;
            applyTorch();
        }
    }

    public void setCameraController(CameraController cameraController) {
        this.cameraController = cameraController;
        // Applies the current state at once, so a state chosen before the camera was ready still
        // reaches it.
        applyTorch();
    }

    private void onButtonClicked() {
        switch (state) {
            case AUTO:
                setState(State.ON);
                break;
            case ON:
                setState(State.OFF);
                break;
            default:
                // Off goes to auto when the config's mode is AUTO and to on otherwise. With
                // MANUAL_ON the button toggles on and off; with AUTO it cycles auto, on, off,
                // auto.
                setState(flashConfig.getMode() == FlashConfig.Mode.AUTO ? State.AUTO : State.ON);
        }
    }

    private void setState(State state) {
        this.state = state;
        autoFlashOn = false;
        button.setImageDrawable(state == State.AUTO ? imageOf(flashConfig.getImageAuto(), R.drawable.anyline_flash_auto)
                : state == State.ON ? imageOf(flashConfig.getImageOn(), R.drawable.anyline_flash_on)
                : imageOf(flashConfig.getImageOff(), R.drawable.anyline_flash_off));
        applyTorch();
    }

    private void applyTorch() {
        if (cameraController != null) {
            cameraController.setFlashOn(state == State.ON || (state == State.AUTO && autoFlashOn));
        }
    }

    private Drawable imageOf(String assetName, int placeholder) {
        if (assetName != null) {
            try (InputStream inputStream = getContext().getAssets().open(assetName)) {
                // createFromStream returns null for data it cannot decode, which also falls
                // through to the placeholder.
                Drawable drawable = Drawable.createFromStream(inputStream, assetName);
                if (drawable != null) {
                    return drawable;
                }
            } catch (IOException ignored) {
                // a missing image shows the placeholder
            }
        }
        return ContextCompat.getDrawable(getContext(), placeholder);
    }

    private static int gravityOf(FlashConfig.Alignment alignment) {
        if (alignment == null) {
            // No alignment places the button in the top start corner, the same as any alignment
            // not listed below.
            return Gravity.TOP | Gravity.START;
        }
        switch (alignment) {
            case TOP:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case TOP_RIGHT:
                return Gravity.TOP | Gravity.END;
            case BOTTOM:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case BOTTOM_LEFT:
                return Gravity.BOTTOM | Gravity.START;
            case BOTTOM_RIGHT:
                return Gravity.BOTTOM | Gravity.END;
            default:
                return Gravity.TOP | Gravity.START;
        }
    }
}
