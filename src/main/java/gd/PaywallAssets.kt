/* The assets a paywall refers to: the image addresses (a) and the other assets (b). */
package gd

import android.net.Uri

class PaywallAssets(@JvmField val a: Set<Uri>, @JvmField val b: Set<Any?>) {
    val images: Set<Uri>
        get() = a

    val pending: Set<Any?>
        get() = b
}
