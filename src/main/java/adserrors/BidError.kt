/*
 * An ad SDK error: its code, its message and the throwable that caused it, if any.
 */
package adserrors

class BidError(val code: Int, val message: String?, val cause: Throwable? = null) {
    companion object {
        @JvmField
        val NoFill = BidError(102, "No fill")

        @JvmField
        val InternalUnknownError = BidError(100, "Internal unknown error")
    }
}
