/*
 * Why offerings are fetched: here, because the app user changed.
 */
package offerings

enum class FetchContext {
    IdentityChange,
}
