/* Stand-in for androidx.fragment's FragmentResultListener: told of a result set for its request key. */
package androidx.fragment.app

import android.os.Bundle

fun interface FragmentResultListener {
    fun onFragmentResult(requestKey: String, result: Bundle)
}
