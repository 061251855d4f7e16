/*
 * How old cached data may get before it is stale.
 */
package cache

enum class StalenessWindow(val millis: Long) { DEFAULT(25 * 60 * 60 * 1000L) }
