/*
 * Stand-in for the UI runtime's size helpers under an obfuscated name: d is a size's width and b
 * its height.
 */
package s0

import androidx.compose.ui.geometry.Size

object k_2 {
    @JvmStatic
    fun d(size: Size): Float = size.width

    @JvmStatic
    fun b(size: Size): Float = size.height
}
