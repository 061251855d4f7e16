/*
 * Thrown when a value can't be encoded.
 */
package encoders

class EncodingException(message: String) : RuntimeException(message)
