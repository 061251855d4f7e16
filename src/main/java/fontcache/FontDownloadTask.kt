/*
 * Downloads one font for the font cache. The spec waits under its URL; when a download of that
 * URL is already running it only waits, otherwise it downloads into the cache directory and files
 * the font under every waiting spec. A failed download stops the waiting, so a later request tries
 * again.
 */
package fontcache

import app.purchases.PurchaseCoordinator
import fonts.FontSpec
import java.io.File
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class FontDownloadTask(
    val coordinator: PurchaseCoordinator,
    val url: String,
    val hash: String,
    val spec: FontSpec,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pending = coordinator.pendingOrHandler as LinkedHashMap<String, Set<FontSpec>>
        val alreadyDownloading = synchronized(coordinator.lockOrManager as Any) {
            val waiting = pending[url]
            pending[url] = (waiting ?: emptySet()) + spec
            waiting != null
        }
        if (alreadyDownloading) {
            return
        }
        val directory = (coordinator.lazyOrLock as Lazy<File>).value
        val extension = url.substringAfterLast('/').substringAfterLast('.', "ttf")
        PurchaseCoordinator.downloadFont(coordinator, url, hash, hash, extension, directory)
            .onSuccess { file -> PurchaseCoordinator.onFontDownloaded(coordinator, url, file) }
            .onFailure { synchronized(coordinator.lockOrManager as Any) { pending.remove(url) } }
    }
}
