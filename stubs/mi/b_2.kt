/* Stand-in for Ktor's HTTP client under its obfuscated name. */
package mi

open class b_2
