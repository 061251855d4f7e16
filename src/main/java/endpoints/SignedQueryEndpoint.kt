/*
 * A signed query endpoint of the backend, at the given path.
 */
package endpoints

class SignedQueryEndpoint(path: String) : Endpoint(path)
