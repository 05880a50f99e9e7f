// Stand-in for ML Kit's face detection entry point (com.google.mlkit:face-detection is not
// served): its detector finds no face.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FaceDetection {

    public static FaceDetector getClient(FaceDetectorOptions options) {
        // This is empty for every image; ML Kit returns the faces it finds.
        return image -> Tasks.forResult(Collections.emptyList());
    }
}
