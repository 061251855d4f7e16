/*
 * A semantic version: major, minor and patch numbers.
 */
package app.version

data class Version(val major: Int, val minor: Int, val patch: Int)
