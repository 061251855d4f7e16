/*
 * Stand-in for androidx.fragment's FragmentManager: its added fragments by tag, the result
 * listeners by request key (m), and the results set that no listener has taken yet.
 */
package androidx.fragment.app

import android.os.Bundle

class FragmentManager {
    @JvmField
    val m = LinkedHashMap<String, b0_2>()
    val fragments = LinkedHashMap<String?, Fragment>()
    val results = HashMap<String, Bundle>()

    companion object {
        @JvmStatic
        fun isLoggingEnabled(level: Int): Boolean = f0_2.K(level)
    }
}
