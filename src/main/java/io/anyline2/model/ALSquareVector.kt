package io.anyline2.model

/**
 * Several squares reported by one visual feedback.
 */
class ALSquareVector(@JvmField val squares: MutableList<ALSquare>) : ALGeometry()
