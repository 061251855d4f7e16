/*
 * The serialization failure under the name the remote config decoding catches.
 */
package serial

typealias SerialException = kotlinx.serialization.SerializationException
