package app.dispatch

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.callbacks.ItemCallbacks
import app.components.ComponentView
import app.geometry.FitDimension
import app.textstate.TextComponentState
import briletra.BrileTra
import org.junit.Assert.assertEquals
import org.junit.Test
import paywall.StackScope
import paywall.properties.TwoDimensionalAlignment

class ShowPaywallTest {
    @Test
    fun modeZeroComposesTheStackWithItsTextsButtonsAndPackages() {
        val price = TextComponentState("{{ title }} for {{ price }}", TextStyle(), mapOf("title" to "Monthly", "price" to "$4.99"))
        val children = listOf(
            ComponentView.Package("monthly", ComponentView.Text(price)),
            ComponentView.Button(ComponentView.Text(TextComponentState("Continue", TextStyle())), "purchase"),
        )
        val style = BrileTra(children, 8f, FitDimension, true)
        val callbacks = object : ItemCallbacks {}
        val composer = Composer()
        composer.compose {
            Box(Modifier) {
                val itemContent = { scope: StackScope, index: Int ->
                    ComponentView.render(children[index], scope, { _, _ -> }, Modifier, callbacks, composer, 0, 0)
                }
                PaywallScreenLambda(style, 600, TwoDimensionalAlignment.TOP, StackScope(0, 1), itemContent, callbacks, 0)(this, composer, 0)
            }
        }
        val stack = composer.root.flatten().single { it.name == "Stack" }
        assertEquals(listOf(600f, false), listOf(((stack.value as BrileTra).height as app.geometry.FixedDimension).value, (stack.value as BrileTra).scrollable))
        assertEquals(
            listOf("Package" to "monthly", "Text" to "Monthly for $4.99", "Button" to "purchase", "Text" to "Continue"),
            stack.flatten().drop(1).map { it.name to it.value },
        )
    }
}
