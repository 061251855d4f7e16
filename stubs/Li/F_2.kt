/* Stand-in for the Kotlin runtime's List under an obfuscated name. */
package Li

typealias F_2 = List<Any?>
