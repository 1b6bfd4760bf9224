package com.elvonex.atools.util

/** Time stamps as the requests send them. */
object ADate {
    /** Milliseconds since the epoch (13 digits). */
    val stampAs13: Long
        /**
         * Renamed for the JVM because the getter would clash with getStampAs13() below.
         */
        @JvmName("stampAs13") get() = System.currentTimeMillis()

    fun getStampAs13(): Long = stampAs13

    /** Seconds since the epoch (10 digits). */
    val stamp: Long
        get() = System.currentTimeMillis() / 1000
}
