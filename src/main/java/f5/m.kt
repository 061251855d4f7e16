/*
 * Options of a data mapping: the Android context that resource conversions use.
 */
package f5

import android.content.Context

class m(val a: Context)
