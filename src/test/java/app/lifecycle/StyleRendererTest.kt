/*
 * StyleRenderer's styled image box and kept state; ViewModelFactory's creation.
 */
package app.lifecycle

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingModifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.e0_2
import app.background.BackgroundModifiers
import app.border.BorderModifiers
import app.geometry.FixedDimension
import app.geometry.ImageUrls
import app.geometry.SizeValue
import app.paywall.PaywallState
import collections.Extensions
import extras.ViewModelExtras
import graphics.GraphicsUtils
import java.net.URL
import java.util.Locale
import kotlin.jvm.internal.e_2
import measuring.ScaleMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import styledefs.ElementStyle
import styles.BorderStyles
import styles.Color
import styles.ColorBackground
import styles.ShadowStyles

@RunWith(RobolectricTestRunner::class)
class StyleRendererTest {
    class Model : e0_2()

    /**
     * The private constructor gives the factory a class it cannot instantiate.
     */
    class HiddenModel private constructor() : e0_2()

    /**
     * Each image has a WebP URL and a PNG URL. The rendered image uses the first as its value and
     * the second as alternateUrl.
     */
    private fun urls(name: String) = ImageUrls(URL("https://img.test/$name.webp"), URL("https://img.test/$name.png"))

    /**
     * The 100×50 size, the 3.0 border and the 0x40ffffff overlay colour are the values the
     * rendering assertions below trace back to. The visible flag decides whether anything is
     * composed at all.
     */
    private fun style(visible: Boolean) = ElementStyle(
        visible, urls("light"), urls("dark"), ScaleMode.Crop, SizeValue(FixedDimension(100f), FixedDimension(50f)),
        ColorBackground(Color(0xff112233.toInt())), PaddingValues(Dp(4f)), null, PaddingValues(Dp(2f)),
        null, BorderStyles(Color(0xff000000.toInt()), 3.0), ShadowStyles(Color(0x80000000.toInt()), 5.0, 1.0, 2.0), Color(0x40ffffff),
    )

    @Test
    fun rendersAVisibleImageInADecoratedBoxAndRefreshesItsKeptState() {
        val composer = Composer()
        /**
         * The application is supplied as LocalContext before the first composition.
         */
        composer.provide(LocalContext, RuntimeEnvironment.getApplication())
        val state = PaywallState(null, emptyMap(), mutableStateOf<Any?>(null), PaywallState.PurchaseHandler(null), null, null, Locale.US)
        val visible = style(true)
        composer.compose { StyleRenderer.render(visible, state, Modifier, composer, 0, 4) }
        val box = composer.root.children.single()
        val image = box.children.single()
        val boxElements = (box.modifier as Modifier).elements
        /**
         * The box's modifiers come in this fixed order and end with a padding whose 3 dp equals
         * the border width 3.0.
         */
        assertEquals(
            listOf("SizeModifier", "SizeModifier", "Background", "PaddingModifier", "DrawBehindModifier", "ShapeClip", "Border", "PaddingModifier"),
            boxElements.map { it::class.simpleName },
        )
        /**
         * The clip and the border both use a rectangle shape.
         */
        assertEquals(Extensions.ShapeClip(GraphicsUtils.RectangleShape), boxElements[5])
        assertEquals(BorderModifiers.Border(visible.border!!, GraphicsUtils.RectangleShape), boxElements[6])
        assertEquals(PaddingModifier(Dp(3f), Dp(3f), Dp(3f), Dp(3f)), boxElements.last())
        /**
         * In the default configuration the light WebP URL is loaded, with Crop scaling.
         */
        assertEquals("https://img.test/light.webp", image.value)
        assertEquals(listOf("https://img.test/light.png", ScaleMode.Crop), listOf(image.attributes["alternateUrl"], image.attributes["contentScale"]))
        /**
         * The overlay colour reaches the image as a single-colour background.
         */
        assertTrue(BackgroundModifiers.Background(listOf(Color(0x40ffffff)), null) in (image.modifier as Modifier).elements)

        /**
         * Providing a night-mode configuration switches the same style to its dark URL on the next
         * composition.
         */
        composer.provide(LocalConfiguration, Configuration().apply { uiMode = Configuration.UI_MODE_NIGHT_YES })
        composer.compose { StyleRenderer.render(visible, state, Modifier, composer, 0, 4) }
        assertEquals("https://img.test/dark.webp", composer.root.children.single().children.single().value)

        /**
         * An invisible style composes nothing, so the earlier box is gone.
         */
        composer.compose { StyleRenderer.render(style(false), state, Modifier, composer, 0, 4) }
        assertEquals(0, composer.root.children.size)
    }

    @Test
    fun factoryCreatesViewModelsWithAPublicConstructorOnly() {
        // A class with a public no-argument constructor is created. The private one fails with a
        // RuntimeException whose message names the nested class in its binary form, with "$".
        assertTrue(ViewModelFactory.b(e_2(Model::class.java), ViewModelExtras()) is Model)
        val error = assertThrows(RuntimeException::class.java) { ViewModelFactory.b(e_2(HiddenModel::class.java), ViewModelExtras()) }
        assertEquals("Cannot create an instance of class app.lifecycle.StyleRendererTest\$HiddenModel", error.message)
    }
}
