/*
 * Logs debug messages through Android's Log, using the enum constant's name as the tag, so API
 * writes under "API".
 */
package com.ironsource.misc.logger

import android.util.Log

enum class IronLog {
    API;

    fun d(message: String) {
        Log.d(name, message)
    }
}
