/*
 * An unsigned submit endpoint of the backend, at the given path.
 */
package endpoints

class UnsignedSubmitEndpoint(path: String) : Endpoint(path)
