package io.anyline2.model

/**
 * A point in frame or view pixels.
 */
class ALPoint(var x: Int, var y: Int)
