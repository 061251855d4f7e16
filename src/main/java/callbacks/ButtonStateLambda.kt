/*
 * The callbacks of a tracked button: kind 12 keeps the rendered button in the state and reports
 * it; kind 13 takes the placed layout's coordinates into the saved button and hands it to the
 * updater.
 */
package callbacks

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPress
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPosition
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonSize
import layout.LayoutCoordinates
import state.MutableObservableState

class ButtonStateLambda(private val kind: Int, private val first: Any, private val second: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (kind) {
            12 -> {
                (second as MutableObservableState<Any?>).value = argument
                (first as (Any?) -> Unit)(argument)
            }
            else -> {
                val coordinates = argument as LayoutCoordinates
                val position = coordinates.positionInRoot
                val size = coordinates.size
                val button = (first as AdButtonPress).copy(
                    position = AdButtonPosition(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())),
                    size = AdButtonSize((size ushr 32).toInt().toFloat(), size.toInt().toFloat()),
                )
                (second as (Any?) -> Unit)(button)
            }
        }
    }
}
