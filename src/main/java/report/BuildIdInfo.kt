/*
 * The build id of one native library of a crash report, for one architecture.
 */
package report

data class BuildIdInfo(val arch: String, val libraryName: String, val buildId: String)
