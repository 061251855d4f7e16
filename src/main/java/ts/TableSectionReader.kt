/*
 * Reads the table sections of one PID and hands them to its payload handler.
 */
package ts

import tables.PmtHandler

class TableSectionReader(val handler: PmtHandler)
