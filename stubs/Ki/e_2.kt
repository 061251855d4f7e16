/* Stand-in for the Kotlin runtime's Function under an obfuscated name. */
package Ki

typealias e_2 = Function<Any?>
