/* Stand-in for the Kotlin runtime's duration unit under its obfuscated name: the project's own unit. */
package ij

typealias d_2 = time.DurationUnit
