/*
 * A codec's pair of values as it is written: the primary and the secondary.
 */
package app.codec

class CodecTarget(val primary: Any?, val secondary: Any?)
