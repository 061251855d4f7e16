/*
 * A signed lookup endpoint of the backend, at the given path.
 */
package endpoints

class SignedLookupEndpoint(path: String) : Endpoint(path)
