/* Stand-in for the Kotlin runtime's IntRange under its obfuscated name. */
package fj

typealias g_2 = IntRange
