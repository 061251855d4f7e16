/*
 * Recomposes an inset spacer: kind 2 the leading one, kind 3 the trailing one.
 */
package spacers

import app.util3.AdUtils
import runtime.Composer

class SpacerRestart(val changed: Int, val kind: Int, val flag: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 2) {
            AdUtils.LeadingInsetSpacer(a0.x_2.w(changed or 1), composer as Composer)
        } else {
            AdUtils.TrailingInsetSpacer(a0.x_2.w(changed or 1), composer as Composer)
        }
        return Unit
    }
}
