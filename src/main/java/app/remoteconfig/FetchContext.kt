/* Why the remote configuration is fetched: here, to read it. */
package app.remoteconfig

enum class FetchContext {
    Read,
}
