/*
 * A major.minor.patch version.
 */
package versions

data class Version(val major: Int, val minor: Int, val patch: Int)
