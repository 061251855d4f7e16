/*
 * A thread of a crash report: its importance, name and stack frames.
 */
package report

class ReportThread(val importance: Int, val name: String, val frames: List<*>)
