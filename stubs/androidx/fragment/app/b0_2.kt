/* Stand-in for androidx.fragment's lifecycle-aware result listener (obfuscated name): a the lifecycle, b the listener, c its observer. */
package androidx.fragment.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class b0_2(@JvmField val a: Lifecycle, @JvmField val b: FragmentResultListener, @JvmField val c: LifecycleEventObserver)
