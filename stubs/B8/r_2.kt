/* Stand-in for Compose material's FabPlacement under its obfuscated name: the floating button's left edge and, in c, its height. */
package B8

class r_2(@JvmField val left: Int, @JvmField val c: Int, @JvmField val kind: Int)
