/*
 * Stands in for androidx.datastore's CorruptionException: a store file that can't be read.
 */
package androidx.datastore.core

import java.io.IOException

class CorruptionException(message: String, cause: Throwable? = null) : IOException(message, cause)
