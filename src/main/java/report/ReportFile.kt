/*
 * A file attached to a crash report: its name and contents.
 */
package report

class ReportFile(val filename: String, val contents: ByteArray)
