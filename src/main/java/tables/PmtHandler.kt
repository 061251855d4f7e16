/*
 * The handler of one program's map table, for the demuxer state and the PID it was listed under.
 */
package tables

import com.google.android.gms.internal.ads.zzarr
import ts.TsDemuxer

class PmtHandler private constructor(val state: Any, val pid: Int) {
    constructor(state: TsDemuxer, pid: Int) : this(state as Any, pid)

    constructor(state: zzarr, pid: Int) : this(state as Any, pid)
}
