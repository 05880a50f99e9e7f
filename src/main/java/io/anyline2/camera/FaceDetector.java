package io.anyline2.camera;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import io.anyline2.core.AnylineException;
import io.anyline2.di.context.ContextProvider;
import io.anyline2.image.AnylineImage;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Class using google mlkit FaceDetection API to detect a human face
 */
public class FaceDetector {

    private FaceDetectionResultHandler resultHandler;
    private Bitmap bitmap;
    /**
     * A single-thread executor queues detection runs, so they never overlap on this thread.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The task reads the bitmap field when it starts; startFaceDetection sets the field on the
     * executor right before each run, so every run works on its own image.
     */
    private Runnable detectionTask = new AbstractMlKitDetector(ContextProvider.getInstance()) {
        @Override
        public final void run() {
            // Detection runs on a half-size copy to save work; a 1920x1080 frame becomes 960x540.
            Bitmap bitmap = FaceDetector.this.bitmap;
            int halfWidth = bitmap.getWidth()/2;
            int halfHeight = bitmap.getHeight()/2;
            Bitmap resized = Bitmap.createScaledBitmap(bitmap, halfWidth, halfHeight, true);
            try {
                FaceDetectorOptions options = new FaceDetectorOptions.Builder()
                        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                        .build();

                InputImage image = InputImage.fromBitmap(resized, 0);
                // process is asynchronous, so results reach the listeners after run returns.
                com.google.mlkit.vision.face.FaceDetector detector = FaceDetection.getClient(options);
                detector.process(image)
                        .addOnSuccessListener(
                                faces -> onFacesDetected(faces, bitmap))
                        .addOnFailureListener(e -> {
                            if(resultHandler != null) {
                                resultHandler.onFailure(e.toString());
                            }
                        })
                        .addOnCompleteListener(task -> detector.close());

            } catch (Exception e) {
                // Catches failures raised while building or starting the detection, before any
                // listener is attached.
                if(resultHandler != null) {
                    resultHandler.onFailure(e.toString());
                }
            }
        }

        // Picks the face with the largest bounding box area, crops it from the original bitmap and
        // hands it on scaled to 300x300.
        private void onFacesDetected(List<Face> result, Bitmap bitmap) {
            if(result.size() > 0) {
                int largestFaceIndex = 0;
                int largestFaceArea = 0;

                // With a single face the loop is skipped and index 0 is used.
                if (result.size() > 1) {
                    for (int i = 0; i < result.size(); i++) {
                        Rect face = result.get(i).getBoundingBox();
                        int w = face.right - face.left;
                        int h = face.bottom - face.top;
                        int area = h*w;

                        // The strict comparison keeps the first face among equal areas.
                        if (area > largestFaceArea) {
                            largestFaceArea = area;
                            largestFaceIndex = i;
                        }
                    }
                }

                Rect cropRect = result.get(largestFaceIndex).getBoundingBox();
                // detection ran on a half-size copy, so map the box back to the original bitmap
                float resizeValue = 0.5f;
                // Dividing by 0.5 doubles each value, so a box at (100, 50) sized 80x90 becomes
                // (200, 100) sized 160x180; a box reaching past the frame is cut at its edges.
                int x = Math.max(0, Math.round(cropRect.left/resizeValue));
                int y = Math.max(0, Math.round(cropRect.top/resizeValue));
                int w = Math.min(Math.round(cropRect.right/resizeValue), bitmap.getWidth()) - x;
                int h = Math.min(Math.round(cropRect.bottom/resizeValue), bitmap.getHeight()) - y;
                try {
                    Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);
                    //scale down the resulting face bitmap for better performance
                    cropped = Bitmap.createScaledBitmap(cropped, 300, 300, true);
                    AnylineImage image = new AnylineImage(cropped);

                    //call success handler
                    if (resultHandler != null) {
                        resultHandler.onSuccess(image);
                    }
                } catch (AnylineException e) {
                    if (resultHandler != null) {
                        resultHandler.onFailure(e.reason());
                    }
                }
            } else if (resultHandler != null) {
                resultHandler.onFailure("No faces detected");
            }
        }
    };

    /**
     * The handler may be null; results and failures are then dropped.
     */
    public FaceDetector(FaceDetectionResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Starts the google mlkit detection for the given image through the executor, the handling
     * is done in the result handler.
     * @param imageForProcessing the image to search for a face
     */
    public void startFaceDetection(@NonNull AnylineImage imageForProcessing) {
        // The bitmap is handed to the background task on its own thread, just before it runs.
        Bitmap image = imageForProcessing.getBitmap();
        executor.execute(() -> {
            bitmap = image;
            detectionTask.run();
        });
    }

    public interface FaceDetectionResultHandler {
        public void onSuccess(AnylineImage image);

        public void onFailure(String error);
    }
}
