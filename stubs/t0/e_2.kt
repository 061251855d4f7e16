/*
 * Stand-in for the UI runtime's image bitmap under an obfuscated name: a is the platform bitmap.
 */
package t0

import android.graphics.Bitmap

class e_2(@JvmField val a: Bitmap)
