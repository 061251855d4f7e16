/* The backend endpoint of a remote config; d gives its path. */
package Bb

class RemoteConfigEndpoint(path: String) : endpoints.Endpoint(path) {
    fun d(encoded: Boolean): String = path
}
