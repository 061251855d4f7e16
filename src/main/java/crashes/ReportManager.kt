/*
 * Sends crash reports from the repository it holds.
 */
package crashes

import crashfiles.ReportRepository

class ReportManager(val repository: ReportRepository)
