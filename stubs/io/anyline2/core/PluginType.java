// Stand-in for the anylineCore library's plugin kinds (the native library cannot be had).
package io.anyline2.core;

public enum PluginType {
    BARCODE,
    ID,
    LICENSE_PLATE,
    METER,
    OCR,
    TIRE
}
