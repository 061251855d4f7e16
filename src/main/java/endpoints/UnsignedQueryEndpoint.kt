/*
 * An unsigned query endpoint of the backend, at the given path.
 */
package endpoints

class UnsignedQueryEndpoint(path: String) : Endpoint(path)
