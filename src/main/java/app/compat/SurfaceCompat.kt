/*
 * Applies a surface transaction with a root's next draw.
 */
package app.compat

import android.view.AttachedSurfaceControl
import android.view.SurfaceControl

object SurfaceCompat {
    @JvmStatic
    fun applyOnDraw(root: AttachedSurfaceControl, transaction: SurfaceControl.Transaction) {
        root.applyTransactionOnDraw(transaction)
    }
}
