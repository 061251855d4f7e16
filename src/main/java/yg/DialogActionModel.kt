/* One action of a dialog: its type (1 redirect, 2 copy to clipboard), label, data and icon. */
package yg

import android.graphics.Bitmap

class DialogActionModel(@JvmField val a: Int, @JvmField val b: String, @JvmField val c: String, @JvmField val d: Bitmap?)
