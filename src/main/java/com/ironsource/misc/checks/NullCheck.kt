package com.ironsource.misc.checks

import com.ironsource.misc.logger.IronLog

object NullCheck {

    /**
     * Helper function which checks if the received [reference] is not null.
     * In case [reference] is null, the function logs and returns false.
     * However, if [shouldThrow] is true, the function will instead throw an exception of type
     * [NullPointerException] with the failure message received in [message] in case [reference] is null.
     */
    @JvmStatic
    @JvmOverloads
    fun requireNotNull(
            reference: Any?,
            message: String = "reference is null",
            shouldThrow: Boolean = false
    ): Boolean {
        // A non-null reference returns true at once, so nothing is logged or thrown.
        if (reference != null) return true

        when {
            // When throwing, the caller never sees false.
            shouldThrow -> throw NullPointerException(message)

            else -> {
                // Not throwing: only log the received message
                IronLog.API.d(message)
            }
        }

        // Reached only for a null reference with shouldThrow false.
        return false
    }
}
