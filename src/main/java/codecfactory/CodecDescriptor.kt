/*
 * Names a codec and tells whether it can run without an output surface.
 */
package codecfactory

class CodecDescriptor(val name: String, val supportsDetachedSurface: Boolean)
