/*
 * Tests a ScanView inside a Robolectric AppCompatActivity: the camera permission request, init
 * from JSON or from a project context, switching native barcode detection, and frames handed to
 * its camera view coming back as barcode results. setUp clears the copied-asset record, lets SDK
 * init fail so every test runs with the SDK not initialized, and creates the themed activity.
 * Because the view's own start is then refused, the frame tests start the plugin it built
 * directly. idleUntil pumps the main looper while letting exceptions from FlashIndicatorView pass,
 * and tearDown uses it to wait for CameraX start-up.
 */
package io.anyline2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import at.bravalia.anyline.R;

import com.google.zxing.BarcodeFormat;

import io.anyline2.AnylineSdk;
import io.anyline2.QrFrames;
import io.anyline2.SdkAssetsKt;
import io.anyline2.ScanResult;
import io.anyline2.camera.ImageReceiver;
import io.anyline2.core.ReplacementServer;
import io.anyline2.di.camera.CameraXProvider;
import io.anyline2.init.SdkInitializationState;
import io.anyline2.legacy.trainer.ProjectContext;
import io.anyline2.model.AnylineArgbImage;
import io.anyline2.viewplugin.ScanViewPlugin;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A ScanView in an AppCompatActivity, and the frames from its camera view. */
@RunWith(RobolectricTestRunner.class)
public class ScanViewTest {

    /**
     * The closing brace is left off on purpose. BARCODE closes it at once, while the native tests
     * append NATIVE_OPTIONS first, which adds a second top-level member named options.
     */
    private static final String BARCODE_PLUGIN = "{\"viewPluginConfig\":{\"pluginConfig\":{\"id\":\"barcode\","
            + "\"barcodeConfig\":{\"barcodeFormats\":[\"QR_CODE\"]}},\"cutoutConfig\":{}}";
    private static final String BARCODE = BARCODE_PLUGIN + "}";
    private static final String NATIVE_OPTIONS = ",\"options\":{\"nativeBarcodeScanning\":true,"
            + "\"nativeBarcodeScanningFormats\":[\"QR_CODE\"]}";

    private ActivityController<AppCompatActivity> activityController;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        SdkAssetsKt.forgetCopiedAssets();
        // The init failure is swallowed; the first test asserts the NotInitialized state that
        // results from it.
        try {
            AnylineSdk.init("any-key", RuntimeEnvironment.getApplication());
        } catch (Exception refused) {
            // the licence stand-in refuses every key
        }
        activityController = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before create(), so the activity is created with it.
        activityController.get().setTheme(R.style.AnylineWrapperTheme);
        activity = activityController.create().get();
    }

    /**
     * CameraX starts once per process and answers on the main looper, which the next test
     * replaces: its start-up has to end in the test that began it.
     */
    @After
    public void tearDown() throws InterruptedException {
        idleUntil(() -> CameraXProvider.getInstance(activity).isDone());
    }

    @Test
    public void scanViewFromLayoutAsksForCameraInitsAndRefusesToStart() throws Exception {
        activity.setContentView(R.layout.activity_wrapper_scan);
        ScanView scanView = activity.findViewById(R.id.scan_view);
        activityController.start().resume().visible();
        idle();

        // Resuming the activity makes the scan view ask for CAMERA. The grant is given to the
        // application and then delivered through onRequestPermissionsResult with the request's own
        // code.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        List<ScanViewLoadResult> loadResults = new ArrayList<>();
        // The load listener is set after the grant, and its first result carries the Granted state
        // asserted below.
        scanView.setOnScanViewLoaded(loadResults::add);

        scanView.init(new JSONObject(BARCODE));
        // Init answers asynchronously, so the looper is pumped until the camera state turns to
        // Error.
        idleUntil(() -> scanView.cameraState.getValue() instanceof CameraState.Error);

        assertTrue(scanView.cameraState.getValue() instanceof CameraState.Error);
        ScanViewLoadResult.Failed failed = (ScanViewLoadResult.Failed) loadResults.get(0);
        assertTrue(failed.getSdkInitializationState() instanceof SdkInitializationState.NotInitialized);
        assertSame(CameraPermissionState.Granted.INSTANCE, failed.getCameraPermissionState());
        // a listener cleared while its answer is on its way hears nothing
        List<ScanViewLoadResult> cleared = new ArrayList<>();
        scanView.setOnScanViewLoaded(cleared::add);
        // The clear is posted, so it runs on the main looper after anything queued before it.
        // idleUntil with a condition that always holds stops after the first pass that completes
        // without a refusal.
        scanView.post(() -> scanView.setOnScanViewLoaded(null));
        idleUntil(() -> true);
        assertTrue(cleared.isEmpty());
        assertEquals("barcode", scanView.getScanViewPlugin().id());
        // start fails with an exception thrown from FlashIndicatorView, and the plugin is left not
        // started.
        assertTrue(isWatermarkRefusal(assertThrows(RuntimeException.class, scanView::start)));
        assertFalse(scanView.getScanViewPlugin().isStarted());
    }

    @Test
    public void configMissingItsPluginConfigIsRefused() {
        ScanView scanView = new ScanView(activity);
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> scanView.init(new JSONObject("{\"viewPluginConfig\":{\"cutoutConfig\":{}}}")));
        // The schema message is on the cause, and a refused init leaves no plugin behind.
        assertTrue(e.getCause().getMessage().contains("required property 'pluginConfig'"));
        assertNull(scanView.getScanViewPlugin());
    }

    @Test
    public void initFromAssetContextTakesTheProjectsViewConfig() throws Exception {
        // ReplacementServer serves project configs by id. It is stopped in finally so a failed
        // assertion does not leave it running.
        ReplacementServer server = ReplacementServer.start();
        try {
            server.putProjectConfig("project-1", BARCODE);
            ScanView scanView = new ScanView(activity);
            scanView.init(new ProjectContext(activity, "project-1", null, null), 10);
            assertEquals("barcode", scanView.getScanViewPlugin().id());

            // A project whose config is plain text instead of a view config makes init throw.
            server.putProjectConfig("project-2", "no view config");
            assertThrows(RuntimeException.class,
                    () -> new ScanView(activity).init(new ProjectContext(activity, "project-2", null, null), 10));
        } finally {
            server.stop();
        }
    }

    @Test
    public void configWithoutNativeScanningSwitchesItOffAgain() throws Exception {
        ScanView scanView = new ScanView(activity);
        scanView.init(new JSONObject(BARCODE_PLUGIN + NATIVE_OPTIONS + "}"));
        // The second init has no options, and the flag goes back to false instead of keeping the
        // earlier value.
        scanView.init(new JSONObject(BARCODE));
        assertFalse(scanView.isNativeBarcodeDetectionEnabled());
    }

    @Test
    public void frameFromCameraViewComesBackAsBarcodeResult() throws Exception {
        assertEquals("frame-code", scanFrame(BARCODE, false, "frame-code"));
    }

    @Test
    public void frameFromCameraViewComesBackThroughNativeBarcodeDetection() throws Exception {
        assertEquals("native-code", scanFrame(BARCODE_PLUGIN + NATIVE_OPTIONS + "}", true, "native-code"));
    }

    /**
     * Behind the licence check: the plugin the scan view built is started directly, and a frame
     * is handed in where the camera controller's image listener hands frames on.
     */
    private String scanFrame(String config, boolean nativeScanning, String code) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanView scanView = new ScanView(activity);
        activity.setContentView(scanView);
        activityController.start().resume().visible();
        scanView.init(new JSONObject(config));
        assertEquals(nativeScanning, scanView.isNativeBarcodeDetectionEnabled());
        ScanViewPlugin plugin = (ScanViewPlugin) scanView.getScanViewPlugin();
        List<ScanResult> results = new ArrayList<>();
        // Results are collected from the plugin's resultReceived event, which is set before start.
        plugin.resultReceived = results::add;
        plugin.start();

        ImageReceiver imageReceiver = new ImageReceiver();
        imageReceiver.setImage(new AnylineArgbImage(QrFrames.INSTANCE.code(code, BarcodeFormat.QR_CODE), 0));
        scanView.getCameraView().onImageAvailable(imageReceiver);
        // The test waits on the main looper until the frame's result has arrived.
        idleUntil(() -> !results.isEmpty());

        // The decoded text sits at barcodeResult.barcodes[0].value of the first result.
        JSONObject barcode = results.get(0).getResult().getJSONObject("barcodeResult")
                .getJSONArray("barcodes").getJSONObject(0);
        return barcode.getString("value");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds and nothing is left to run. With the licence
     * refused the watermark is due wherever layout reaches it, and its digest check refuses the
     * placeholder: those refusals are let pass, anything else is rethrown.
     */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        boolean drained = false;
        // The condition is checked only after a pass that ran without a refusal; a refusal clears
        // drained, so another pass runs. There are at most 250 passes with 20 ms sleeps, about 5
        // s, after which the method returns whether or not the condition holds, so callers assert
        // it afterwards.
        for (int i = 0; i < 250 && !(drained && condition.getAsBoolean()); i++) {
            try {
                idle();
                drained = true;
            } catch (RuntimeException e) {
                if (!isWatermarkRefusal(e)) {
                    throw e;
                }
                drained = false;
            }
            Thread.sleep(20);
        }
    }

    private static boolean isWatermarkRefusal(Throwable e) {
        // Only the thrown exception's own stack is searched, not its causes. Any frame from
        // FlashIndicatorView counts as a refusal.
        for (StackTraceElement element : e.getStackTrace()) {
            if (element.getClassName().equals(FlashIndicatorView.class.getName())) {
                return true;
            }
        }
        return false;
    }
}
