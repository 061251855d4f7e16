/*
 * Why an ad failed to load.
 */
package adutil

class AdLoadError(val message: String, val cause: Throwable? = null) {
    companion object {
        @JvmStatic
        fun create(message: String, cause: Throwable): AdLoadError = AdLoadError(message, cause)
    }
}
