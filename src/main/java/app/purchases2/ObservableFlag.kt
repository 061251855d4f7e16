/*
 * How customer info is fetched: from the cache only, from the backend, from a cache that is not
 * stale, or from the cache when there is one and the backend otherwise.
 */
package app.purchases2

enum class ObservableFlag { CACHE_ONLY, FETCH_CURRENT, NOT_STALE_CACHED_OR_CURRENT, CACHED_OR_FETCHED }
