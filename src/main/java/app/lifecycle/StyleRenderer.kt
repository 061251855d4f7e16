/*
 * Draws a styled image. render keeps a StyledImageState per style and refreshes it with the
 * current host context, sizing, density, flag and layout direction. When the state reports
 * visible, it emits a box whose modifier chains size, decoration, padding, shadow, shape clip and
 * border, with the image inside. All remembered values sit in fixed composer groups, so start and
 * end calls must stay paired and in the same order. createViewModel builds view models
 * reflectively for ViewModelFactory, and toRgbaString formats packed colors as rgba text.
 */
package app.lifecycle

import android.graphics.Color
import androidx.lifecycle.e0_2
import app.geometry.ImageUrls
import app.geometry.ViewSize
import app.util4.SizeModifiers
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import app.util2.CommonUtils
import decor.DecorComposables
import decor.Decoration
import graphics.Shape
import io.bidmachine.w0_2
import java.lang.reflect.Modifier
import java.util.Locale
import layout.BoxPolicies
import layout.LayoutLambdas
import layout.PaddingSpec
import app.delegate.LayoutKeys
import measuring.ScaleMode
import app.actions.StringBuilderUtils
import renderstate.RenderState
import renderstate.RenderStateLambdas
import runtime.ComposerConstants
import runtime.ComposerCore
import runtime.DerivedValue
import runtime.MutableValue
import runtime.NodeUpdater
import app.dispatch.ModifierSelectorLambda
import styledefs.ElementStyle
import styledimage.StyledImageFunctions
import styledimage.StyledImageLambdas
import styledimage.StyledImageState
import styling.BorderStyle
import styling.OverlayStyle
import styling.ShadowStyle
import styling.StyleResolvers
import uikit.Alignments
import uikit.Modifier2
import uikit.ModifierCompanion
import uikit.ModifierMaterializer
import uinode.NodeSetters
import units.LayoutDirectionValue
import units.ScreenDensity
import utilities.MathUtils

object StyleRenderer {
    // Renders the styled image inside a box; groups, change bits and remembered slots follow the composer protocol.
    fun render(
        style: ElementStyle,
        state: RenderState,
        modifier: Modifier2,
        composer: ComposerCore,
        changed: Int,
        defaults: Int,
    ) {
        // Paired with endRestartGroup at the end. The restart scope it opens is what reruns render
        // with the captured arguments.
        composer.startRestartGroup(-818730302)
        // Bits 1 and 2 of changed describe style. When the caller left them at 0, the composer is
        // asked, giving 4 for changed or 2 for same. For example, changed 0 with an unchanged
        // style gives dirty 2.
        var dirty =
            if ((changed and 6) == 0) {
                (if (composer.changed(style)) 4 else 2) or changed
            } else {
                changed
            }
        // State uses the 0x30 slot the same way: 32 means changed and 16 means same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var currentModifier = modifier
        // Bit 4 of defaults means the caller omitted modifier. Both slot bits 0x180 are then set,
        // which includes the "same" bit 128, so an omitted modifier never blocks skipping.
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        // 0x93 tests the three "same" bits plus bit 0, and 146 requires style, state and modifier
        // all unchanged with bit 0 clear. Example: changed 0, nothing changed and modifier omitted
        // give dirty 0x192, which masks to 146, so the body is skipped when the composer allows
        // it.
        if ((dirty and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val companion = ModifierCompanion
            if (modifierDefault != 0) {
                // The default is the empty Modifier companion. This replaced value is also what
                // the restart lambda captures.
                currentModifier = companion
            }
            composer.startReplaceGroup(-2056019880)
            val sizing = state.currentSizing()
            // stateBits exceeds 32 only when bit 0x40 of the state slot is set, and only then is
            // the composer asked again. Otherwise a callback is rebuilt when the slot reads 32.
            // Example: slot 32 gives 32 xor 48 = 16, so the second test decides.
            val stateBits = (dirty and 0x70) xor 0x30

            // Six sibling replace groups each remember a RenderStateLambdas over state with
            // selector 20 to 25. Remembered slots are read by position, so their keys and order
            // must not change. Each is rebuilt on first composition, when the slot holds the empty
            // sentinel, or when state changed.
            composer.startReplaceGroup(1344451578)
            val firstInvalid = stateBits > 32 && composer.changed(state) || (dirty and 0x30) == 32
            var firstRemembered = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (firstInvalid || firstRemembered === empty) {
                firstRemembered = RenderStateLambdas(state, 20)
                composer.updateRememberedValue(firstRemembered)
            }
            val firstCallback = firstRemembered as () -> Unit
            composer.end(false)

            composer.startReplaceGroup(1344453479)
            val secondInvalid = stateBits > 32 && composer.changed(state) || (dirty and 0x30) == 32
            var secondRemembered = composer.rememberedValue()
            if (secondInvalid || secondRemembered === empty) {
                secondRemembered = RenderStateLambdas(state, 21)
                composer.updateRememberedValue(secondRemembered)
            }
            val secondCallback = secondRemembered as () -> Unit
            composer.end(false)

            composer.startReplaceGroup(1344455684)
            val thirdInvalid = stateBits > 32 && composer.changed(state) || (dirty and 0x30) == 32
            var thirdRemembered = composer.rememberedValue()
            if (thirdInvalid || thirdRemembered === empty) {
                thirdRemembered = RenderStateLambdas(state, 22)
                composer.updateRememberedValue(thirdRemembered)
            }
            val thirdCallback = thirdRemembered as () -> Unit
            composer.end(false)

            composer.startReplaceGroup(1344458060)
            val fourthInvalid = stateBits > 32 && composer.changed(state) || (dirty and 0x30) == 32
            var fourthRemembered = composer.rememberedValue()
            if (fourthInvalid || fourthRemembered === empty) {
                fourthRemembered = RenderStateLambdas(state, 23)
                composer.updateRememberedValue(fourthRemembered)
            }
            val fourthCallback = fourthRemembered as () -> Unit
            composer.end(false)

            composer.startReplaceGroup(1344460393)
            val fifthInvalid = stateBits > 32 && composer.changed(state) || (dirty and 0x30) == 32
            var fifthRemembered = composer.rememberedValue()
            if (fifthInvalid || fifthRemembered === empty) {
                fifthRemembered = RenderStateLambdas(state, 24)
                composer.updateRememberedValue(fifthRemembered)
            }
            val fifthCallback = fifthRemembered as () -> Unit
            composer.end(false)

            composer.startReplaceGroup(1344462462)
            val sixthInvalid = stateBits > 32 && composer.changed(state) || (dirty and 0x30) == 32
            var sixthRemembered = composer.rememberedValue()
            if (sixthInvalid || sixthRemembered === empty) {
                sixthRemembered = RenderStateLambdas(state, 25)
                composer.updateRememberedValue(sixthRemembered)
            }
            val sixthCallback = sixthRemembered as () -> Unit
            composer.end(false)

            // This group stays open across the environment reads and the nested remember group. It
            // is closed by the first of the two consecutive end calls after the refresh.
            composer.startReplaceGroup(-677810057)
            // Density and layout direction are consumed from LayoutKeys locals, while host context
            // and the flag come from their own helpers.
            val hostContext = DecorComposables.currentHostContext(composer)
            val density = composer.consume(LayoutKeys.density) as ScreenDensity?
            val environmentFlag = w0_2.J(composer)
            val layoutDirection = composer.consume(LayoutKeys.layoutDirection) as LayoutDirectionValue?
            composer.startReplaceGroup(1344487894)
            // This is the same test as for state, applied to the style slot. Only bit 0x8 forces a
            // fresh comparison; otherwise a slot of 4 rebuilds. Example: slot 4 gives 4 xor 6 = 2,
            // which is not above 4, so the second test decides.
            val styleInvalid = ((dirty and 0xe) xor 6) > 4 && composer.changed(style) || (dirty and 6) == 4
            var rememberedImageState = composer.rememberedValue()
            if (styleInvalid || rememberedImageState === empty) {
                // The image state is rebuilt only when style changes. It captures the six
                // remembered callbacks and the environment values of that moment.
                rememberedImageState =
                    StyledImageState(
                        hostContext,
                        sizing,
                        density,
                        environmentFlag,
                        layoutDirection,
                        style,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        fourthCallback,
                        fifthCallback,
                        sixthCallback,
                    )
                composer.updateRememberedValue(rememberedImageState)
            }
            val imageState = rememberedImageState as StyledImageState
            composer.end(false)
            (imageState.hostContext as MutableValue).value = hostContext
            if (sizing != null) {
                (imageState.sizing as MutableValue).value = sizing
            }
            if (density != null) {
                (imageState.density as MutableValue).value = density
            }
            (imageState.environmentFlag as MutableValue).value = environmentFlag
            if (layoutDirection != null) {
                (imageState.layoutDirection as MutableValue).value = layoutDirection
            }
            // Closes the environment group. The next end closes the outer replace group opened
            // after the skip check.
            composer.end(false)
            composer.end(false)

            // When the state is not visible nothing is emitted, but endRestartGroup below still
            // runs.
            if (imageState.visible.value as Boolean) {
                val overlayStyle = imageState.overlayStyle.value as OverlayStyle?
                composer.startReplaceGroup(-747768360)
                // Each resolver sits in its own replace group that is started whether or not the
                // style is null, so the group layout is identical in both cases.
                val overlay = if (overlayStyle == null) null else StyleResolvers.resolveOverlay(overlayStyle, composer)
                composer.end(false)
                val borderStyle = imageState.borderStyle.value as BorderStyle?
                composer.startReplaceGroup(-747766383)
                val border = if (borderStyle == null) null else StyleResolvers.resolveBorder(borderStyle, composer)
                composer.end(false)
                val shadowStyle = imageState.shadowStyle.value as ShadowStyle?
                composer.startReplaceGroup(-747763631)
                val shadow = if (shadowStyle == null) null else StyleResolvers.resolveShadow(shadowStyle, composer)
                composer.end(false)
                val shape = imageState.shape.value as Shape?
                composer.startReplaceGroup(-747761379)
                // The derived shape holder is rebuilt only when the shape value changes, wrapping
                // StyledImageLambdas(imageState, 16) through d_2.d.
                val shapeChanged = composer.changed(shape)
                var rememberedShape = composer.rememberedValue()
                if (shapeChanged || rememberedShape === empty) {
                    rememberedShape = androidx.compose.runtime.d_2.d(StyledImageLambdas(imageState, 16))
                    composer.updateRememberedValue(rememberedShape)
                }
                val shapeState = rememberedShape as DerivedValue
                composer.end(false)
                // The container chain runs in this order: caller modifier, container size,
                // container decoration through thenIfNotNull, then container padding.
                val containerModifier =
                    androidx.compose.foundation.layout.a_2.j(
                        MathUtils.thenIfNotNull(
                            SizeModifiers.sized(currentModifier, imageState.containerSize.value as ViewSize),
                            imageState.containerDecoration.value as Decoration,
                            StyledImageFunctions.containerDecoration,
                        ),
                        imageState.containerPadding.value as PaddingSpec,
                    )
                composer.startReplaceGroup(-747743675)
                // The shadow and border selectors are remembered per shapeState, so they are
                // recreated only when the derived shape holder itself is replaced.
                val shadowSelectorInvalid = composer.changed(shapeState)
                var rememberedShadowSelector = composer.rememberedValue()
                if (shadowSelectorInvalid || rememberedShadowSelector === empty) {
                    rememberedShadowSelector = ModifierSelectorLambda(shapeState, 12)
                    composer.updateRememberedValue(rememberedShadowSelector)
                }
                val shadowSelector = rememberedShadowSelector as (Modifier2, Any?) -> Modifier2
                composer.end(false)
                // Shadow is applied before clipToShape and border after it, each through
                // thenIfNotNull with its selector, on the shape read from shapeState.
                val clippedModifier =
                    CommonUtils.clipToShape(
                        MathUtils.thenIfNotNull(containerModifier, shadow, shadowSelector),
                        shapeState.value as Shape,
                    )
                composer.startReplaceGroup(-747740137)
                val borderSelectorInvalid = composer.changed(shapeState)
                var rememberedBorderSelector = composer.rememberedValue()
                if (borderSelectorInvalid || rememberedBorderSelector === empty) {
                    rememberedBorderSelector = ModifierSelectorLambda(shapeState, 13)
                    composer.updateRememberedValue(rememberedBorderSelector)
                }
                val borderSelector = rememberedBorderSelector as (Modifier2, Any?) -> Modifier2
                composer.end(false)
                val boxModifier = MathUtils.thenIfNotNull(clippedModifier, border, borderSelector)

                // Emits the box layout node that hosts the image.
                val measurePolicy = BoxPolicies.forAlignment(Alignments.defaultBox, false)
                // A reusable node is created when inserting and reused otherwise. It then receives
                // the measure policy, local map, compound key hash and materialized modifier, and
                // the hash setter runs only when inserting or when the stored value differs.
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materializedModifier = ModifierMaterializer.materialize(composer, boxModifier)
                val nodeFactory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    StringBuilderUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(NodeSetters.setModifier, composer, materializedModifier)
                // The image chain starts from the empty companion, not the caller's modifier, so
                // the caller's modifier shapes only the box. Image size, image decoration, overlay
                // and image padding follow in that order, and the WebP URL, alternate URL and
                // content scale go to V_2.i.
                val webpUrl = (imageState.imageUrls.value as ImageUrls).webp.toString()
                V_2.i(
                    webpUrl,
                    androidx.compose.foundation.layout.a_2.j(
                        MathUtils.thenIfNotNull(
                            MathUtils.thenIfNotNull(
                                SizeModifiers.sized(companion, imageState.imageSize.value as ViewSize),
                                imageState.imageDecoration.value as Decoration,
                                StyledImageFunctions.imageDecoration,
                            ),
                            overlay,
                            StyledImageFunctions.overlay,
                        ),
                        imageState.imagePadding.value as PaddingSpec,
                    ),
                    (imageState.imageUrls.value as ImageUrls).alternate.toString(),
                    imageState.contentScale.value as ScaleMode,
                    null,
                    0.0f,
                    null,
                    composer,
                    0,
                    240,
                )
                // end(true) closes the node opened by startReusableNode.
                composer.end(true)
            }
        }
        // A non-null scope gets an update block that reruns render with style, state, the resolved
        // modifier and the original changed and defaults.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LayoutLambdas(style, state, currentModifier, changed, defaults, 9)
        }
    }

    /**
     * Requires a public no-argument constructor. A missing or non-public constructor, or an
     * InstantiationException or IllegalAccessException while calling it, ends in a
     * RuntimeException whose message is built from the class, keeping the original exception as
     * cause where there is one.
     */
    fun createViewModel(modelClass: Class<*>): e0_2 {
        val declaredConstructor =
            try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(
                    android.support.v4.media.session.a_2.i(modelClass, "Cannot create an instance of "),
                    e,
                )
            }
        if (!Modifier.isPublic(declaredConstructor.modifiers)) {
            throw RuntimeException(android.support.v4.media.session.a_2.i(modelClass, "Cannot create an instance of "))
        }
        return try {
            // The instance is cast to e0_2, so a class of another type fails here with
            // ClassCastException.
            declaredConstructor.newInstance()!! as e0_2
        } catch (e: InstantiationException) {
            throw RuntimeException(
                android.support.v4.media.session.a_2.i(modelClass, "Cannot create an instance of "),
                e,
            )
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                android.support.v4.media.session.a_2.i(modelClass, "Cannot create an instance of "),
                e,
            )
        }
    }

    /**
     * Locale.US keeps the decimal point a period. Alpha is scaled to 0..1 with three decimals, so
     * 0x80FF0000 becomes rgba(255,0,0,0.502).
     */
    fun toRgbaString(color: Int): String =
        String.format(
            Locale.US,
            "rgba(%d,%d,%d,%.3f)",
            Color.red(color),
            Color.green(color),
            Color.blue(color),
            Color.alpha(color) / 255.0,
        )
}
