/*
 * Immutable record of install referrer data: URL, version, client and server timestamps, and an
 * instant-install flag, all nullable.
 */
package app.privacy

data class InstallInfo(
    val installReferrerUrl: String?,
    val installVersion: String?,
    val installReferrerClickSec: Long?,
    val installBeginSec: Long?,
    val installReferrerClickServerSec: Long?,
    val installBeginServerSec: Long?,
    val isGooglePlayInstant: Boolean?
)
