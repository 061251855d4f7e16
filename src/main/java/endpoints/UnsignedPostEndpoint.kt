/*
 * An unsigned post endpoint of the backend, at the given path.
 */
package endpoints

class UnsignedPostEndpoint(path: String) : Endpoint(path)
