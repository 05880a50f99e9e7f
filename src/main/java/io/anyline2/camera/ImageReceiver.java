package io.anyline2.camera;

import io.anyline2.model.AbstractAnylineImage;

/**
 * Holds the latest frame of the camera for the {@link ImageListener} it is handed to.
 */
public class ImageReceiver {

    /**
     * Null until the first setImage. Each call replaces the image instead of queueing it.
     */
    private AbstractAnylineImage image;

    public void setImage(AbstractAnylineImage image) {
        this.image = image;
    }

    public AbstractAnylineImage getImage() {
        return image;
    }
}
