/*
 * Bundle reads that take the value's class: a value of another class reads as null.
 */
package bundles

import android.os.Bundle
import android.os.Parcelable

object BundleSupport {
    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, type: Class<T>): T? = bundle.getParcelable(key, type)
}
