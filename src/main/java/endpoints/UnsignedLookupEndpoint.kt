/*
 * An unsigned lookup endpoint of the backend, at the given path.
 */
package endpoints

class UnsignedLookupEndpoint(path: String) : Endpoint(path)
