/*
 * Makes surface transactions.
 */
package app.surface

import android.view.SurfaceControl

object Transactions {
    /**
     * Each call returns a new transaction, which the caller must apply or close.
     */
    @JvmStatic
    fun create(): SurfaceControl.Transaction = SurfaceControl.Transaction()
}
