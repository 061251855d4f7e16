/*
 * Stand-in for the UI runtime's set of state reads under an obfuscated name.
 */
package y

class z_2 : LinkedHashSet<Any?>()
