/*
 * Encodes request bodies; config holds the encoders it runs with.
 */
package transport

class DataEncoder(val config: Any)
