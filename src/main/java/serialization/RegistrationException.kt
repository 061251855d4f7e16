/*
 * Thrown when a serializer is registered where a different one already is.
 */
package serialization

class RegistrationException(message: String) : IllegalArgumentException(message)
