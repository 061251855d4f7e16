/* Stand-in for the core library's IntentCompat: reads a parcelable extra of a class. */
package androidx.core.content

import android.content.Intent
import android.os.Parcelable

object IntentCompat {
    @JvmStatic
    fun <T : Parcelable> getParcelableExtra(intent: Intent, name: String, type: Class<T>): T? = E1.d_2.c(intent, name, type)
}
