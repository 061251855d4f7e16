/*
 * An unsigned fetch endpoint of the backend, at the given path.
 */
package endpoints

class UnsignedFetchEndpoint(path: String) : Endpoint(path)
