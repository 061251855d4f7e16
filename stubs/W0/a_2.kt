/*
 * Stand-in for an obfuscated Kotlin lambda that holds the object it was made with, by its kind.
 */
package W0

class a_2(@JvmField val captured: Any?, @JvmField val kind: Int)
