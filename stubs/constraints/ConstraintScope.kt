/*
 * Stand-in for the constraint layout's scope of one child: its anchors, its parent, its horizontal
 * bias and its width and height rules, which are also set through their delegates.
 */
package constraints

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ui.ConstraintAnchor

class ConstraintScope(val reference: LayoutReference, val parent: LayoutReference) {
    val topAnchor: ConstraintAnchor
        get() = reference.topAnchor

    val top: ConstraintAnchor
        get() = reference.topAnchor

    val bottom: ConstraintAnchor
        get() = reference.bottomAnchor

    val start: ConstraintAnchor
        get() = reference.startAnchor

    var horizontalBias = 0.5f

    var width: SizeDimension? = null

    var height: SizeDimension? = null

    val widthDelegate: ReadWriteProperty<ConstraintScope, SizeDimension?> = DimensionProperty(false)

    val heightDelegate: ReadWriteProperty<ConstraintScope, SizeDimension?> = DimensionProperty(true)

    private class DimensionProperty(val vertical: Boolean) : ReadWriteProperty<ConstraintScope, SizeDimension?> {
        override fun getValue(thisRef: ConstraintScope, property: KProperty<*>): SizeDimension? =
            if (vertical) thisRef.height else thisRef.width

        override fun setValue(thisRef: ConstraintScope, property: KProperty<*>, value: SizeDimension?) {
            if (vertical) thisRef.height = value else thisRef.width = value
        }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ConstraintScope::width, ConstraintScope::height)

        /**
         * Ignores defaults and always links with zero margins; the library's linkTo instead takes
         * start and end margins, and its bias defaults to 0.5.
         */
        @JvmStatic
        fun linkHorizontally(scope: ConstraintScope, start: ConstraintAnchor, end: ConstraintAnchor, bias: Float, defaults: Int) {
            scope.reference.startAnchor.linkTo(start, 0f)
            scope.reference.endAnchor.linkTo(end, 0f)
            scope.horizontalBias = bias
        }
    }
}
