/*
 * The state of a transport stream demuxer: the payload readers by PID and the count of program
 * map tables still expected.
 */
package ts

import android.util.SparseArray

class TsDemuxer {
    val payloadReaders = SparseArray<TableSectionReader>()
    var remainingPmts = 0
}
