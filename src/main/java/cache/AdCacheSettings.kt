/*
 * How many loaded ads the SDK's cache may hold; the init response raises it.
 */
package cache

object AdCacheSettings {
    var maxCacheSize: Int = 5
}
