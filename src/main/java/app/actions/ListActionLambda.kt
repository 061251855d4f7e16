/*
 * Holds one lambda whose mode picks an action over a shared list. Most modes place every item in
 * the list at (0, 0) through the given placement scope, using a plain, layered or relative
 * placement call. Mode 4 does not place anything: it adds names that are not known macro variables
 * to the list and returns null.
 */
package app.actions

import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import macros.MacroVariable
import placement.PlaceScope
import placement.PlaceableItem

class ListActionLambda(val mode: Int, val items: ArrayList<Any?>) : Lambda<Any?>(
    1
), (Any?) -> Any? {

    /**
     * Modes 0 and 3 do the same thing, and so do modes 2 and 5. Items are placed in list order, so
     * later items are placed after earlier ones.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.mode) {
            0 -> {
                val scope = p1 as PlaceScope
                val size = items.size
                for (i in 0 until size) {
                    PlaceScope.place(scope, items.get(i) as PlaceableItem, 0, 0)
                }
                return Unit
            }

            1 -> {
                val scope = p1 as PlaceScope
                val size = items.size
                for (i in 0 until size) {
                    PlaceScope.placeWithLayer(scope, items.get(i) as PlaceableItem, 0, 0)
                }
                return Unit
            }

            2 -> {
                val scope = p1 as PlaceScope
                val size = items.size
                for (i in 0 until size) {
                    PlaceScope.placeRelative(scope, items.get(i) as PlaceableItem, 0, 0)
                }
                return Unit
            }

            3 -> {
                val scope = p1 as PlaceScope
                val size = items.size
                for (i in 0 until size) {
                    PlaceScope.place(scope, items.get(i) as PlaceableItem, 0, 0)
                }
                return Unit
            }

            4 -> {
                val variable = p1 as String
                // Adds a name only when the macro name map has no entry for it. A name passed
                // twice is added twice, because the list is not checked for duplicates.
                if (((MacroVariable.nameMap().value as Map<*, *>)[variable] as MacroVariable?) == null) {
                    items.add(variable)
                }

                return null
            }

            5 -> {
                val scope = p1 as PlaceScope
                val size = items.size
                for (i in 0 until size) {
                    PlaceScope.placeRelative(scope, items.get(i) as PlaceableItem, 0, 0)
                }
                return Unit
            }

            else -> {
                val scope = p1 as PlaceScope
                // Places items from index 0 through the index returned here. A negative index
                // places nothing.
                val last = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2.W(items)
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        PlaceScope.placeRelative(scope, items.get(i) as PlaceableItem, 0, 0)
                        if (i == last) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
        }
    }
}
