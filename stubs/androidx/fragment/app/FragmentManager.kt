/*
 * Stand-in for androidx.fragment's FragmentManager of a host activity: its added fragments by tag,
 * the result listeners by request key (m), and the results set that no listener has taken yet.
 */
package androidx.fragment.app

import android.os.Bundle
import androidx.lifecycle.Lifecycle

class FragmentManager(val host: FragmentActivity) {
    @JvmField
    val m = LinkedHashMap<String, b0_2>()
    val fragments = LinkedHashMap<String?, Fragment>()
    val results = HashMap<String, Bundle>()

    fun setFragmentResult(requestKey: String, result: Bundle) {
        val entry = m[requestKey]
        if (entry != null && entry.a.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            entry.b.onFragmentResult(requestKey, result)
        } else {
            results[requestKey] = result
        }
    }

    companion object {
        @JvmStatic
        fun isLoggingEnabled(level: Int): Boolean = f0_2.K(level)
    }
}
