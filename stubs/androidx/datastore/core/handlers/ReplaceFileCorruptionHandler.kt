/*
 * Stands in for androidx.datastore's ReplaceFileCorruptionHandler: gives the data that replaces a
 * corrupted store file.
 */
package androidx.datastore.core.handlers

import androidx.datastore.core.CorruptionException

class ReplaceFileCorruptionHandler<T>(private val produceNewData: (CorruptionException) -> T) {
    fun handleCorruption(ex: CorruptionException): T = produceNewData(ex)
}
