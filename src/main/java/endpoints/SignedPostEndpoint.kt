/*
 * A signed post endpoint of the backend, at the given path.
 */
package endpoints

class SignedPostEndpoint(path: String) : Endpoint(path)
