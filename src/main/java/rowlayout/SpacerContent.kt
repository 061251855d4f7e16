/*
 * The spacer of a spaced row: a Spacer node that takes an equal share of the row's free width.
 */
package rowlayout

import runtime.Composer

class SpacerContent(val kind: Int, val changed: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).emitNode("Spacer", 1f, null)
        return Unit
    }
}
