package io.anyline2.model

/**
 * Base of the geometries a plugin reports (regions of interest and visual feedback).
 */
abstract class ALGeometry
