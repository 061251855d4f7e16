/*
 * Stand-in for a closeable resource under an obfuscated name.
 */
package hi

typealias c_2 = java.io.Closeable
