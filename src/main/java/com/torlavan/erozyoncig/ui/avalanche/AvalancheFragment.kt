package com.torlavan.erozyoncig.ui.avalanche

/**
 * With a minimum distance of 0, only the time value limits updates.
 */
const val MIN_TIME: Long = 20000
const val MIN_DISTANCE_M: Float = 0f
