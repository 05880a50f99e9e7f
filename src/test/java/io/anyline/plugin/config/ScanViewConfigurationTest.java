/*
 * Parses a barcode scan view JSON through the shared Moshi instance of JsonPojoProviderImpl and
 * checks the plugin and cutout objects it yields, including a cancelOnResult value the JSON never
 * sets.
 */
package io.anyline.plugin.config;

import static org.junit.Assert.assertEquals;

import io.anyline2.di.config.JsonPojoProviderImpl;

import org.junit.Test;

import java.util.Arrays;

public class ScanViewConfigurationTest {

    /**
     * No cancelOnResult appears here, so the assertion on it checks a value the parsed classes
     * supply themselves; the lower-case alignment string top_half has to map to the constant
     * TOP_HALF.
     */
    private static final String JSON = "{\"viewPluginConfig\":{"
            + "\"pluginConfig\":{\"id\":\"barcode\",\"barcodeConfig\":{\"barcodeFormats\":[\"QR_CODE\",\"EAN_13\"]}},"
            + "\"cutoutConfig\":{\"alignment\":\"top_half\",\"width\":720}}}";

    @Test
    public void barcodeScanViewConfigParsesIntoPluginConfigWithDefaults() throws Exception {
        ScanViewConfiguration config = JsonPojoProviderImpl.INSTANCE.getMoshi()
                .adapter(ScanViewConfiguration.class).fromJson(JSON);

        PluginConfig pluginConfig = config.getViewPluginConfig().getPluginConfig();
        assertEquals("barcode", pluginConfig.getId());
        assertEquals(Boolean.TRUE, pluginConfig.getCancelOnResult());
        assertEquals(Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13),
                pluginConfig.getBarcodeConfig().getBarcodeFormats());
        CutoutConfig cutout = config.getViewPluginConfig().getCutoutConfig();
        assertEquals(CutoutConfig.Alignment.TOP_HALF, cutout.getAlignment());
        assertEquals(Integer.valueOf(720), cutout.getWidth());
    }
}
