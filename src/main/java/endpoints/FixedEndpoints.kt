/*
 * The backend endpoints that take no arguments, signed and unsigned.
 */
package endpoints

/**
 * Each endpoint is made once and shared; toString gives its path, for example signed/fetch.
 */
object FixedEndpoints {
    /**
     * JvmField makes each one a static field for Java callers.
     */
    @JvmField
    val signedFetch = Endpoint("signed/fetch")

    @JvmField
    val signedRefresh = Endpoint("signed/refresh")

    @JvmField
    val signedSnapshot = Endpoint("signed/snapshot")

    @JvmField
    val signedStatus = Endpoint("signed/status")

    @JvmField
    val unsignedReport = Endpoint("unsigned/report")

    @JvmField
    val unsignedUpload = Endpoint("unsigned/upload")

    @JvmField
    val unsignedPing = Endpoint("unsigned/ping")
}
