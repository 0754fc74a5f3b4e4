package com.torlavan.erozyoncig

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds: requests finish on other threads and post back.
 */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    // The sleep gives worker threads time to finish. Idling delivers what they posted to the main
    // looper. Throws IllegalStateException once the timeout passes.
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
