/*
 * Small checks and conversions shared by the ad and media code: state checks, warnings to the
 * log, ad event errors to SDK errors, and creative issues to event parameters.
 */
package util

import adserrors.BidError
import adsevents.AdEventError
import adsinput.CreativeIssue
import android.util.Log

object Utils {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun toBidError(error: AdEventError, fallback: BidError): BidError {
        val code = error.code ?: return fallback
        return BidError(code, error.description)
    }

    @JvmStatic
    fun toEventParams(issue: CreativeIssue): Map<String, Any?> = mapOf("description" to issue.description)
}
