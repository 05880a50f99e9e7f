package io.anyline2.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.result.BarcodeResult;
import io.anyline2.Event;
import io.anyline2.core.AnylineException;
import io.anyline2.image.ImageProvider;
import io.anyline2.image.ImageReceiverContent;
import io.anyline2.image.NativeBarcodeProvider;
import io.anyline2.model.ALRect;
import io.anyline2.model.AbstractAnylineImage;
import io.anyline2.util.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Hosts the camera controller's preview. As the controller's image listener it hands each frame
 * to its image subscribers and, while native barcode detection is subscribed, to the native
 * barcode detector, whose results go to the barcode subscribers.
 */
public class CameraView extends ViewGroup implements ImageProvider, NativeBarcodeProvider, ImageListener {

    /**
     * Where the preview (the frame scaled by {@link #getScale()}) lies in this view, set on
     * layout.
     */
    public ALRect previewRect;

    private CameraController cameraController;
    private CameraOpenListener cameraOpenListener;

    /**
     * Frames are asked for as RGB. The same config object goes out with every frame delivered.
     */
    private final ImageReceiverConfig outputImageConfig = new ImageReceiverConfig(ImageReceiverConfigFormat.RGB.INSTANCE, false);
    /**
     * LinkedHashSet delivers in subscription order and ignores a second add of the same listener.
     * All access locks on the set itself.
     */
    private final Set<Event<ImageReceiverContent>> imageListeners = new LinkedHashSet<>();
    private final Set<Event<Pair<AbstractAnylineImage, BarcodeResult>>> barcodeListeners = new LinkedHashSet<>();
    private final NativeBarcodeDetector nativeBarcodeDetector = new NativeBarcodeDetector();

    private final NativeBarcodeResultListener barcodeResultListener = (image, barcodeResult) -> {
        List<Event<Pair<AbstractAnylineImage, BarcodeResult>>> listeners;
        // The copy is made under the lock, so a listener may subscribe or unsubscribe during
        // delivery without a ConcurrentModificationException. Listeners are called outside the
        // lock.
        synchronized (barcodeListeners) {
            listeners = new ArrayList<>(barcodeListeners);
        }
        for (Event<Pair<AbstractAnylineImage, BarcodeResult>> listener : listeners) {
            // Each listener gets its own Pair, but all of them share the same image and result.
            listener.eventReceived(new Pair<>(image, barcodeResult));
        }
    };

    /**
     * @param openCameraOnAttach not used: the scan view opens the camera itself and passes false
     */
    public CameraView(Context context, AttributeSet attrs, int defStyleAttr, boolean openCameraOnAttach) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates the CameraX controller with this view as its image listener and its preview as
     * this view's child; the controller's lifecycle is the parent scan view's.
     */
    public CameraController initCameraController(Context context, CameraConfig cameraConfig) {
        // The cast fails if the parent is not a LifecycleOwner. Before the view is added to a
        // parent, the controller gets null.
        cameraController = new CameraControllerX(context, (LifecycleOwner) getParent(), cameraConfig);
        cameraController.setImageListener(this);
        // This passes on a listener that was set before the controller existed.
        cameraController.setCameraOpenListener(cameraOpenListener);
        // Any earlier controller's preview is dropped, so only the new preview is a child.
        removeAllViews();
        addView(cameraController.getPreviewView());
        return cameraController;
    }

    public void setCameraOpenListener(CameraOpenListener cameraOpenListener) {
        this.cameraOpenListener = cameraOpenListener;
        // Before initCameraController runs, the listener is only stored. It is handed over when
        // the controller is created.
        if (cameraController != null) {
            cameraController.setCameraOpenListener(cameraOpenListener);
        }
    }

    /**
     * Opening runs on the controller's lifecycle scope; the open listener gets the outcome.
     */
    public boolean openCameraInBackground() {
        if (cameraController == null) {
            // False means initCameraController has not run yet.
            return false;
        }
        cameraController.openCameraInBackground();
        return true;
    }

    public void setPreferredCameraConfig(CameraConfig cameraConfig) {
        // Ignored until a controller exists.
        if (cameraController != null) {
            cameraController.setPreferredCameraConfig(cameraConfig);
        }
    }

    /**
     * With reopen the camera is opened again with the preferred config.
     */
    public void releaseCameraAndPreview(boolean reopen) {
        if (cameraController != null) {
            // The release comes first, so the reopen starts from a closed camera.
            cameraController.releaseCameraAndPreview();
            if (reopen) {
                cameraController.openCameraInBackground();
            }
        }
    }

    public CameraController getCameraController() {
        return cameraController;
    }

    public int getFrameWidth() {
        // This is 0 until a controller exists. onLayout then uses the whole view as the preview
        // rect.
        return cameraController != null ? cameraController.getFrameWidth() : 0;
    }

    public int getFrameHeight() {
        return cameraController != null ? cameraController.getFrameHeight() : 0;
    }

    public float getScale() {
        // Returns 1, meaning no scaling, when there is no controller or no config.
        return cameraController != null && cameraController.getCameraConfig() != null ? cameraController.getCameraConfig().getScale() : 1f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            // Children get this view's specs unchanged, so the preview is measured to the same
            // size as the view.
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
        // The spec size is taken in every mode, so wrap_content fills the space offered.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * The preview fills the view; the preview rect is the frame scaled and centred in it (the
     * whole view while the frame size is unknown).
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, width, height);
        }
        int frameWidth = getFrameWidth();
        int frameHeight = getFrameHeight();
        if (frameWidth != 0 && frameHeight != 0) {
            // Example: a 1280 x 720 frame at scale 1.5 gives a 1920 x 1080 rect. In a 1080 x 2000
            // view it starts at (-420, 460). A preview larger than the view gets negative offsets,
            // and integer division drops half a pixel on odd differences.
            int previewWidth = Math.round(frameWidth * getScale());
            int previewHeight = Math.round(frameHeight * getScale());
            previewRect = new ALRect((width - previewWidth) / 2, (height - previewHeight) / 2, previewWidth, previewHeight);
        } else {
            previewRect = new ALRect(0, 0, width, height);
        }
    }

    // region ImageListener

    @Override
    public boolean isActive() {
        // Frames are wanted while any image subscriber exists or native barcode detection is on.
        synchronized (imageListeners) {
            if (!imageListeners.isEmpty()) {
                return true;
            }
        }
        return nativeBarcodeDetector.isBarcodeDetectionEnabled();
    }

    @Override
    public ImageReceiverConfig getOutputImageConfig() {
        return outputImageConfig;
    }

    /**
     * Each image subscriber gets its own engine image of the frame, since it takes ownership of
     * it.
     */
    @Override
    public void onImageAvailable(ImageReceiver imageReceiver) {
        // One camera image serves every subscriber and the barcode task.
        AbstractAnylineImage image = imageReceiver.getImage();
        List<Event<ImageReceiverContent>> listeners;
        synchronized (imageListeners) {
            listeners = new ArrayList<>(imageListeners);
        }
        for (Event<ImageReceiverContent> listener : listeners) {
            try {
                // A conversion that fails is logged. Only that listener misses the frame, and the
                // others still get theirs.
                listener.eventReceived(new ImageReceiverContent(image.toAnylineImage(), outputImageConfig));
            } catch (AnylineException e) {
                LogUtil.printStackTrace(e);
            }
        }
        // This runs synchronously on the delivering thread, after all image subscribers have been
        // called.
        if (nativeBarcodeDetector.isBarcodeDetectionEnabled()) {
            BarcodeDetectionTask task = nativeBarcodeDetector.getNativeBarcodeDetectionRunnable();
            // The frame is set on the detector's task just before run, so the task always works on
            // the current frame.
            task.setImage(image);
            task.run();
        }
    }

    // endregion

    // region ImageProvider

    @Override
    public void addImageReceivedEventListener(Event<ImageReceiverContent> listener) {
        synchronized (imageListeners) {
            imageListeners.add(listener);
        }
    }

    @Override
    public void removeImageReceivedEventListener(Event<ImageReceiverContent> listener) {
        synchronized (imageListeners) {
            imageListeners.remove(listener);
        }
    }

    // endregion

    // region NativeBarcodeProvider

    /**
     * The detector runs with the formats of the latest subscriber.
     */
    @Override
    public void addNativeBarcodeReceivedEventListener(Event<Pair<AbstractAnylineImage, BarcodeResult>> listener, List<BarcodeFormat> formats) {
        synchronized (barcodeListeners) {
            // The set ignores a duplicate listener, but detection is still re-enabled below with
            // the given formats.
            barcodeListeners.add(listener);
        }
        // Called on every subscription, duplicate or not, outside the lock.
        nativeBarcodeDetector.enableBarcodeDetection(barcodeResultListener, formats);
    }

    @Override
    public void removeNativeBarcodeReceivedEventListener(Event<Pair<AbstractAnylineImage, BarcodeResult>> listener) {
        boolean empty;
        synchronized (barcodeListeners) {
            barcodeListeners.remove(listener);
            // Emptiness is read under the same lock as the removal, so the decision matches the
            // set at that moment.
            empty = barcodeListeners.isEmpty();
        }
        // Detection stays on while any barcode subscriber is left.
        if (empty) {
            nativeBarcodeDetector.disableBarcodeDetection();
        }
    }

    // endregion
}
