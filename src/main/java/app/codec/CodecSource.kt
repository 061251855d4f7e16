/*
 * A codec's pair of values as it is read: the primary and the secondary.
 */
package app.codec

class CodecSource(val primary: Any?, val secondary: Any?)
