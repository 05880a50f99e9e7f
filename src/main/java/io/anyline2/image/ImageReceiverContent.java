package io.anyline2.image;

import io.anyline2.camera.ImageReceiverConfig;

/**
 * A frame handed to the subscribers of an {@link ImageProvider}, with the receiver config it was
 * made for.
 */
public record ImageReceiverContent(AnylineImage anylineImage, ImageReceiverConfig imageReceiverConfig) {
}
