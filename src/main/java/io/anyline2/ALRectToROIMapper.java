/*
 * Converts an ALRect into an ROI field by field (x, y, width, height) through one shared stateless
 * instance.
 */
package io.anyline2;

import io.anyline2.core.ROI;
import io.anyline2.model.ALRect;

public class ALRectToROIMapper implements Mapper<ALRect, ROI> {

    private static final ALRectToROIMapper instance = new ALRectToROIMapper();

    public static Mapper<ALRect, ROI> getInstance() {
        return instance;
    }

    @Override
    public ROI map(ALRect rect) {
        return new ROI(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }
}
