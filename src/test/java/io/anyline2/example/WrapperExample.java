/*
 * Drives the wrapper session from request files and prints every client callback as JSON, counting
 * callbacks so that a request with no callback is flagged. Each request is routed by its file name
 * with a leading number stripped. After a scan start, any activity it asked Android to open is
 * built and set up. The main looper is idled after each request so that posted callbacks run
 * before the count is compared, and the server stops in a finally block even if a request throws.
 */
package io.anyline2.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import io.anyline.plugin.config.UIFeedbackElementConfig;
import io.anyline.wrapper.config.WrapperSessionExportCachedEventsResponse;
import io.anyline.wrapper.config.WrapperSessionScanResponse;
import io.anyline.wrapper.config.WrapperSessionScanResultConfig;
import io.anyline.wrapper.config.WrapperSessionScanResultsResponse;
import io.anyline.wrapper.config.WrapperSessionSdkInitializationResponse;
import io.anyline.wrapper.config.WrapperSessionUCRReportResponse;
import io.anyline2.WrapperInfo;
import io.anyline2.core.ReplacementServer;
import io.anyline2.di.config.JsonPojoProviderImpl;
import io.anyline2.wrapper.WrapperSessionClientInterface;
import io.anyline2.wrapper.WrapperSessionProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host plug-in's part, run under Robolectric (see README): starts the replacement server,
 * sets up the wrapper session with a client that prints every callback as JSON, then sends each
 * request file named by the system property example.requests (comma-separated files or folders,
 * default: the files shipped in src/test/resources/example), chosen by the file name without a
 * leading number: requestSdkInitialization, requestScanStart, requestScanStop, requestUCRReport,
 * requestExportCachedEvents. The scan screen a scan start asks for is opened as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public class WrapperExample {

    /**
     * A static counter shared by every print call; run reads it before and after each request.
     */
    private static int callbacks = 0;

    private static void print(String callback, Object value) {
        callbacks++;
        // The Object adapter makes Moshi serialize each value by its runtime class, so one adapter
        // serves every response type.
        System.out.println(callback + ": " + JsonPojoProviderImpl.INSTANCE.getMoshi().adapter(Object.class).toJson(value));
    }

    private static final WrapperSessionClientInterface client = new WrapperSessionClientInterface() {
        @Override
        public void onSdkInitializationResponse(WrapperSessionSdkInitializationResponse response) {
            print("onSdkInitializationResponse", response);
        }

        @Override
        public void onScanResults(WrapperSessionScanResultsResponse response) {
            print("onScanResults", response);
        }

        @Override
        public void onUIElementClicked(WrapperSessionScanResultConfig scanResultConfig, UIFeedbackElementConfig uiFeedbackElementConfig) {
            // Both arguments are printed under the same callback name, so one click adds two to
            // the counter.
            print("onUIElementClicked", scanResultConfig);
            print("onUIElementClicked", uiFeedbackElementConfig);
        }

        @Override
        public void onScanResponse(WrapperSessionScanResponse response) {
            print("onScanResponse", response);
        }

        @Override
        public void onUCRReportResponse(WrapperSessionUCRReportResponse response) {
            print("onUCRReportResponse", response);
        }

        @Override
        public void onExportCachedEventsResponse(WrapperSessionExportCachedEventsResponse response) {
            print("onExportCachedEventsResponse", response);
        }

        @Override
        public Context getContext() {
            // Callbacks that need a context get the Robolectric application.
            return RuntimeEnvironment.getApplication();
        }
    };

    /**
     * Builds the ordered list of requests: with no property, the example folder from the test
     * resources; otherwise each comma-separated path, trimmed.
     */
    private static List<File> requestFiles() throws Exception {
        String property = System.getProperty("example.requests");
        List<File> files = new ArrayList<>();
        if (property == null) {
            files.add(new File(WrapperExample.class.getResource("/example").toURI()));
        } else {
            for (String name : property.split(",")) {
                files.add(new File(name.trim()));
            }
        }
        List<File> requests = new ArrayList<>();
        for (File file : files) {
            File[] children = file.listFiles();
            // listFiles returns null for anything that is not a folder, so such a path counts as
            // one request file; a missing path ends up here too and fails later when it is read.
            if (children == null) {
                requests.add(file);
            } else {
                // Folder entries are sorted as paths, so numeric prefixes decide the order only if
                // they have the same width: 10_x sorts before 2_x.
                Arrays.sort(children);
                requests.addAll(Arrays.asList(children));
            }
        }
        return requests;
    }

    @Test
    public void run() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        try {
            WrapperSessionProvider.setupWrapperSession(new WrapperInfo("example-1.0"), client);
            System.out.println("getWrapperPluginVersion: " + WrapperSessionProvider.getWrapperPluginVersion());

            for (File file : requestFiles()) {
                // The whole file is read with the platform's default charset and trimmed, so a
                // blank file gives an empty request.
                String request = new String(Files.readAllBytes(file.toPath())).trim();
                // Strips one leading run of digits plus a following dash, underscore or dot:
                // 03_requestScanStart.json becomes requestScanStart.json, which the startsWith
                // checks below then match.
                String call = file.getName().replaceFirst("^\\d+[-_.]", "");
                System.out.println("> " + file.getName() + ": " + request);
                // Snapshot of the counter, so only callbacks caused by this request are counted.
                int callbacksBefore = callbacks;
                if (call.startsWith("requestSdkInitialization")) {
                    WrapperSessionProvider.requestSdkInitialization(request);
                } else if (call.startsWith("requestScanStart")) {
                    WrapperSessionProvider.requestScanStart(request);
                    // Robolectric records activity starts instead of performing them; this takes
                    // the one the scan start asked for, or null if it asked for none.
                    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    if (intent != null) {
                        System.out.println("started activity: " + intent.getComponent().getClassName());
                        // Loads the activity class named in the intent and takes it through
                        // Robolectric's setup, which runs its lifecycle up to resumed and visible.
                        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent).setup();
                    }
                } else if (call.startsWith("requestScanStop")) {
                    // An empty stop file is passed on as null and not as an empty string.
                    WrapperSessionProvider.requestScanStop(request.isEmpty() ? null : request);
                } else if (call.startsWith("requestUCRReport")) {
                    WrapperSessionProvider.requestUCRReport(request);
                } else if (call.startsWith("requestExportCachedEvents")) {
                    WrapperSessionProvider.requestExportCachedEvents();
                } else {
                    System.out.println("  (no request of that name)");
                    // Unknown names skip the looper idle and the no-callback check.
                    continue;
                }
                // Runs callbacks posted to the main looper, so they are counted before the
                // comparison.
                shadowOf(Looper.getMainLooper()).idle();
                if (callbacks == callbacksBefore) {
                    System.out.println("  (no callback)");
                }
            }
        } finally {
            // Stopping in finally frees the server even when a request or a callback throws.
            server.stop();
        }
    }
}
