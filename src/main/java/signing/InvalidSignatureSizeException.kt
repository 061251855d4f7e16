/*
 * Thrown when a response signature does not have the size of its parts.
 */
package signing

class InvalidSignatureSizeException(message: String) : Exception(message)
