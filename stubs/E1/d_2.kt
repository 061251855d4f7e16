/* Stand-in for the core library's IntentCompat under its renamed name: c reads a parcelable extra of a class. */
package E1

import android.content.Intent
import android.os.Parcelable

object d_2 {
    @JvmStatic
    fun <T : Parcelable> c(intent: Intent, name: String, type: Class<T>): T? = intent.getParcelableExtra(name, type)
}
