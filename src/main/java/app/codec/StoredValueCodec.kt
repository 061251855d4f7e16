/*
 * Turns one kind of stored value to and from the text kept in preferences.
 */
package app.codec

class StoredValueCodec(val kind: Int)
