/* Stand-in for androidx.fragment's FragmentActivity: an activity with a lifecycle and a fragment manager. */
package androidx.fragment.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class FragmentActivity : ComponentActivity(), LifecycleOwner {
    override val lifecycle = LifecycleRegistry(this)
    val supportFragmentManager = FragmentManager()
}
