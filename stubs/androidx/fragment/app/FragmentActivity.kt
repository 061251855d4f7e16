/*
 * Stand-in for androidx.fragment's FragmentActivity: an activity with a lifecycle and a fragment
 * manager, which hands the result of an activity that a fragment started back to that fragment.
 */
package androidx.fragment.app

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class FragmentActivity : ComponentActivity(), LifecycleOwner {
    override val lifecycle = LifecycleRegistry(this)
    val supportFragmentManager = FragmentManager(this)
    private val resultFragments = HashMap<Int, Fragment>()

    fun startActivityFromFragment(fragment: Fragment, intent: Intent, requestCode: Int) {
        resultFragments[requestCode] = fragment
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment = resultFragments.remove(requestCode)
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data) else super.onActivityResult(requestCode, resultCode, data)
    }
}
