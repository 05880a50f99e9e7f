// Stand-in for ML Kit's detected face (com.google.mlkit:face-detection is not served); the
// stand-in detector finds none, so nothing makes one.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public abstract class Face {

    public abstract Rect getBoundingBox();
}
