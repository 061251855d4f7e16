/*
 * Holds an ETag string and the time it was last refreshed, if known.
 */
package app.media

import java.util.Date

internal data class ETagData(val eTag: String, val lastRefreshTime: Date?)
