/*
 * Stand-in for an obfuscated Kotlin lambda of a retry policy, by its kind.
 */
package Ya

class a_2(@JvmField val kind: Int)
