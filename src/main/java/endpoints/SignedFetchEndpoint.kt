/*
 * A signed fetch endpoint of the backend, at the given path.
 */
package endpoints

class SignedFetchEndpoint(path: String) : Endpoint(path)
