/* How a decoded media result may be cached. */
package app.common

enum class CacheStrategy {
    NONE,
}
