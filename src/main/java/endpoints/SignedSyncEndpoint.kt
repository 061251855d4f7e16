/*
 * A signed sync endpoint of the backend, at the given path.
 */
package endpoints

class SignedSyncEndpoint(path: String) : Endpoint(path)
