package io.anyline2.camera;

/**
 * Takes the frames a {@link CameraController} receives; frames only come while it is active, in
 * the format its output config asks for.
 */
public interface ImageListener {

    boolean isActive();

    /**
     * The controller reads this to pick the format of the frames it hands over.
     */
    ImageReceiverConfig getOutputImageConfig();

    void onImageAvailable(ImageReceiver imageReceiver);
}
