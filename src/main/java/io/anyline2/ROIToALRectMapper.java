/*
 * Converts an ROI into an ALRect field by field (x, y, width, height) through one shared stateless
 * instance.
 */
package io.anyline2;

import io.anyline2.core.ROI;
import io.anyline2.model.ALRect;

public class ROIToALRectMapper implements Mapper<ROI, ALRect> {

    private static final ROIToALRectMapper instance = new ROIToALRectMapper();

    public static Mapper<ROI, ALRect> getInstance() {
        return instance;
    }

    @Override
    public ALRect map(ROI roi) {
        return new ALRect(roi.getX(), roi.getY(), roi.getWidth(), roi.getHeight());
    }
}
