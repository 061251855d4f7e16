/*
 * A signed submit endpoint of the backend, at the given path.
 */
package endpoints

class SignedSubmitEndpoint(path: String) : Endpoint(path)
