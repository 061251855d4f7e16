/*
 * Renders one stack from a StateSnapshot as a composable lambda that takes an outer modifier, a
 * root modifier, the composer and change flags. Once skipping is ruled out, it reads the
 * snapshot's children, dimension, spacing, size and decoration and picks one path. With no
 * children it draws an empty sized Box. A horizontal dimension hands a remembered StackContent to
 * HorizontalStack, and a vertical one hands it to c_2.k. A Z-layer dimension emits a Box node by
 * hand and places each child with its own inset handling. In the row and column paths, one
 * remembered Boolean state is shared by StackContent and ChildFillModifier, so both see the same
 * flag.
 */
package app.dispatch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import app.codec.ItemCallbacks
import app.component.ComponentView
import app.compose.NodeUpdates
import app.decoration.currentDecorationContext
import app.modifier.applyIf
import app.modifier.applyIfNotNull
import app.stack.HorizontalStack
import app.util4.DecorationModifiers
import app.util4.SizeModifiers
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda
import paywall.StackScope
import paywall.alignment.toAlignment
import paywall.alignment.toHorizontalAlignment
import paywall.alignment.toVerticalAlignment
import paywall.properties.FillConstraint
import paywall.properties.HorizontalDimension
import paywall.properties.TwoDimensionalAlignment
import paywall.properties.VerticalDimension
import paywall.properties.ZLayerDimension
import paywall.stack.ignoresTopInset

/**
 * Content of a stack: lays out the children of [state] horizontally, vertically or layered,
 * depending on the current dimension.
 */
class ItemListContent(
    @JvmField val state: StateSnapshot,
    @JvmField val scope: WindowInsets,
    @JvmField val onAction: (() -> Float)?,
    @JvmField val stackScope: StackScope,
    @JvmField val itemContent: (StackScope, Int) -> Unit,
    @JvmField val itemCallbacks: ItemCallbacks
) : Lambda<Unit>(4), Function4<Modifier, Modifier, Composer, Int, Unit> {
    /**
     * Only outerModifier and rootModifier are checked for change at the top. The class fields are
     * compared further down, where StackContent is remembered.
     */
    override fun invoke(outerModifier: Modifier, rootModifier: Modifier, composer: Composer, changed: Int) {
        val spacing = state.spacing
        val decorationState = state.decoration
        // Changed flags of both modifiers decide whether this group can be skipped.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(outerModifier)) 4 else 2) or changed
        } else {
            changed
        }
        // The root modifier uses the next slot of flags: 32 when it changed and 16 when the
        // composer found it equal. This step is skipped when the caller already set bits inside
        // 0x30.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(rootModifier)) 32 else 16)
        }
        // The group is skipped only when the masked flags equal exactly 146, that is bits 128, 16
        // and 2 set and bit 1 clear. Example: both modifiers are unchanged, giving 2 and 16, and
        // the caller supplies 128 with bit 1 clear, so the masked value is 146 and the whole body
        // is skipped. A changed modifier clears its bit 2 or 16, so the group runs.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val decoration = decorationState.value
            val useInsetsPadding = state.useInsetsPadding
            val applyTopInset = state.applyTopInset
            val children = state.children
            // currentDecorationContext takes the composer, so it sits in its own replace group.
            // With no decoration that group stays empty and the context is null, which later keeps
            // DecorationModifiers.decoration off the stack.
            composer.startReplaceGroup(-957951649)
            val decorationContext = if (decoration == null) {
                null
            } else {
                currentDecorationContext(composer)
            }
            composer.endReplaceGroup()
            // With no children the stack is an empty Box that gets only the size and the root
            // modifier; no decoration, alignment or spacing is applied.
            if (children.isEmpty()) {
                composer.startReplaceGroup(368557945)
                Box(SizeModifiers.size(outerModifier, state.size).then(rootModifier), composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(368967238)
                val dimension = state.dimension.value
                if (dimension is HorizontalDimension) {
                    composer.startReplaceGroup(368899813)
                    // A single child with a FillConstraint width is enough to add the fill
                    // modifier to the row. For example, widths [fixed, fill] give true and [fixed,
                    // fixed] give false.
                    val anyChildFillsWidth = children.any { it.size.width is FillConstraint }
                    composer.startReplaceGroup(-957920988)
                    // fillState is remembered with no key, so one MutableState lives as long as
                    // this slot does. ChildFillModifier and StackContent below both get that same
                    // instance.
                    var fillState = composer.rememberedValue()
                    if (fillState === Composer.Empty) {
                        fillState = mutableStateOf(false)
                        composer.updateRememberedValue(fillState)
                    }
                    fillState as MutableState<Boolean>
                    composer.endReplaceGroup()
                    val size = state.size
                    val spacingValue = spacing.value.value
                    // The row puts only a vertical alignment on its size modifier, taken from the
                    // dimension's alignment.
                    val sizedModifier = SizeModifiers.size(
                        outerModifier,
                        state.size,
                        verticalAlignment = dimension.alignment.toVerticalAlignment()
                    )
                    val currentDecoration = decorationState.value
                    // Decoration is appended only when both a context and a decoration exist. The
                    // root modifier always comes last, after size and decoration.
                    val decoratedModifier = (if (decorationContext != null && currentDecoration != null) {
                        sizedModifier.then(DecorationModifiers.decoration(Modifier, decorationContext, currentDecoration))
                    } else {
                        sizedModifier
                    }).then(rootModifier)
                    composer.startReplaceGroup(-957898863)
                    // The fill modifier is remembered without keys and captures the first
                    // fillState. That is always the current one, because fillState is also
                    // remembered only once.
                    var fillModifier = composer.rememberedValue()
                    if (fillModifier === Composer.Empty) {
                        fillModifier = ChildFillModifier(fillState, 0)
                        composer.updateRememberedValue(fillModifier)
                    }
                    composer.endReplaceGroup()
                    // applyIf adds the fill modifier only when some child fills the width;
                    // otherwise the decorated modifier is used unchanged.
                    val stackModifier = decoratedModifier.applyIf(
                        anyChildFillsWidth,
                        fillModifier as (Modifier) -> Modifier
                    )
                    composer.startReplaceGroup(-957892568)
                    // The non-short-circuit or makes every changed and changedInstance call run,
                    // so each argument keeps its slot on every pass. With || an early true result
                    // would skip the later calls and shift the slots that follow.
                    val invalid = composer.changed(state) or composer.changed(scope) or
                        composer.changed(onAction) or composer.changed(stackScope) or
                        composer.changedInstance(itemContent) or composer.changedInstance(itemCallbacks)
                    var content = composer.rememberedValue()
                    // StackContent is rebuilt when any captured argument changed or nothing is
                    // stored yet. Its first argument is 0 here and 1 in the vertical branch.
                    if (invalid || content === Composer.Empty) {
                        val stackContent = StackContent(0, state, scope, stackScope, itemCallbacks, onAction, itemContent, fillState)
                        composer.updateRememberedValue(stackContent)
                        content = stackContent
                    }
                    composer.endReplaceGroup()
                    HorizontalStack(size, dimension, spacingValue, stackModifier, content, composer, 0)
                    composer.endReplaceGroup()
                } else if (dimension is VerticalDimension) {
                    composer.startReplaceGroup(371291804)
                    // Mirrors the horizontal branch, using height instead of width and a
                    // horizontal alignment on the size modifier. It passes 1 instead of 0 to
                    // ChildFillModifier and StackContent.
                    val anyChildFillsHeight = children.any { it.size.height is FillConstraint }
                    composer.startReplaceGroup(-957849692)
                    var fillState = composer.rememberedValue()
                    if (fillState === Composer.Empty) {
                        fillState = mutableStateOf(false)
                        composer.updateRememberedValue(fillState)
                    }
                    fillState as MutableState<Boolean>
                    composer.endReplaceGroup()
                    val size = state.size
                    val spacingValue = spacing.value.value
                    val sizedModifier = SizeModifiers.size(
                        outerModifier,
                        state.size,
                        horizontalAlignment = dimension.alignment.toHorizontalAlignment()
                    )
                    val currentDecoration = decorationState.value
                    val decoratedModifier = (if (decorationContext != null && currentDecoration != null) {
                        sizedModifier.then(DecorationModifiers.decoration(Modifier, decorationContext, currentDecoration))
                    } else {
                        sizedModifier
                    }).then(rootModifier)
                    composer.startReplaceGroup(-957827534)
                    var fillModifier = composer.rememberedValue()
                    if (fillModifier === Composer.Empty) {
                        fillModifier = ChildFillModifier(fillState, 1)
                        composer.updateRememberedValue(fillModifier)
                    }
                    composer.endReplaceGroup()
                    val stackModifier = decoratedModifier.applyIf(
                        anyChildFillsHeight,
                        fillModifier as (Modifier) -> Modifier
                    )
                    composer.startReplaceGroup(-957820863)
                    val invalid = composer.changed(state) or composer.changed(scope) or
                        composer.changed(onAction) or composer.changed(stackScope) or
                        composer.changedInstance(itemContent) or composer.changedInstance(itemCallbacks)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        val stackContent = StackContent(1, state, scope, stackScope, itemCallbacks, onAction, itemContent, fillState)
                        composer.updateRememberedValue(stackContent)
                        content = stackContent
                    }
                    composer.endReplaceGroup()
                    c_2.k(size, dimension, spacingValue, stackModifier, content, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (dimension is ZLayerDimension) {
                        composer.startReplaceGroup(373850296)
                        // Reading LocalDensity is a composable read, so it sits in its own group
                        // whether or not it runs.
                        composer.startReplaceGroup(-957764610)
                        // The top inset is applied as an offset only when it is not applied as padding.
                        val topInset = if (applyTopInset && !useInsetsPadding) {
                            // getTop converts the inset to pixels with the current density. In
                            // every other case topInset is 0, so TopInsetModifier is then built
                            // with 0.
                            scope.getTop(composer.consume(LocalDensity))
                        } else {
                            0
                        }
                        composer.endReplaceGroup()
                        val size = state.size
                        val alignment = dimension.alignment
                        // Each TwoDimensionalAlignment is split into per-axis parts for the size
                        // modifier. TOP and BOTTOM give no horizontal part, and LEADING and
                        // TRAILING give no vertical part; for example, TOP_TRAILING gives End and
                        // Top.
                        val horizontalAlignment: Alignment.Horizontal? = when (alignment) {
                            TwoDimensionalAlignment.CENTER -> Alignment.CenterHorizontally
                            TwoDimensionalAlignment.LEADING,
                            TwoDimensionalAlignment.TOP_LEADING,
                            TwoDimensionalAlignment.BOTTOM_LEADING -> Alignment.Start
                            TwoDimensionalAlignment.TRAILING,
                            TwoDimensionalAlignment.TOP_TRAILING,
                            TwoDimensionalAlignment.BOTTOM_TRAILING -> Alignment.End
                            TwoDimensionalAlignment.TOP,
                            TwoDimensionalAlignment.BOTTOM -> null
                        }
                        val verticalAlignment: Alignment.Vertical? = when (alignment) {
                            TwoDimensionalAlignment.CENTER -> Alignment.CenterVertically
                            TwoDimensionalAlignment.TOP,
                            TwoDimensionalAlignment.TOP_LEADING,
                            TwoDimensionalAlignment.TOP_TRAILING -> Alignment.Top
                            TwoDimensionalAlignment.LEADING,
                            TwoDimensionalAlignment.TRAILING -> null
                            TwoDimensionalAlignment.BOTTOM,
                            TwoDimensionalAlignment.BOTTOM_LEADING,
                            TwoDimensionalAlignment.BOTTOM_TRAILING -> Alignment.Bottom
                        }
                        val sizedModifier = SizeModifiers.size(outerModifier, size, horizontalAlignment, verticalAlignment)
                        val currentDecoration = decorationState.value
                        val decoratedModifier = (if (decorationContext != null && currentDecoration != null) {
                            sizedModifier.then(DecorationModifiers.decoration(Modifier, decorationContext, currentDecoration))
                        } else {
                            sizedModifier
                        }).then(rootModifier)
                        // The Box measure policy uses the full two-dimensional alignment, while
                        // the size modifier gets the split axis parts.
                        val measurePolicy = maybeCachedBoxMeasurePolicy(alignment.toAlignment(), false)
                        // The node is emitted by hand in a fixed order. It opens a reusable node,
                        // creates it on insert or reuses the existing one, then sets the measure
                        // policy, composition locals, key hash and materialized modifier before
                        // any child runs.
                        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(decoratedModifier)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only on insert or when it differs from the
                        // stored value.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        composer.startReplaceGroup(1798225690)
                        // Children are emitted in list order inside the node. Each iteration
                        // remembers its own offset and padding modifiers by its position in the
                        // list.
                        for (child in children) {
                            // A child takes the top inset only if the stack applies it and the
                            // child does not ignore it. It then gets either the offset or the
                            // padding, never both. Example: with applyTopInset true and
                            // useInsetsPadding false it is offset by topInset; with
                            // useInsetsPadding true it gets WindowInsetsModifier padding instead.
                            val insetApplies = applyTopInset && !ignoresTopInset(child)
                            val applyOffset = insetApplies && !useInsetsPadding
                            composer.startReplaceGroup(194121582)
                            // TopInsetModifier is rebuilt when stackScope or topInset changes. It
                            // is remembered even for children that do not use it, so every child
                            // has the same slot layout.
                            val offsetInvalid = composer.changed(stackScope) or composer.changed(topInset)
                            var offsetModifier = composer.rememberedValue()
                            if (offsetInvalid || offsetModifier === Composer.Empty) {
                                offsetModifier = TopInsetModifier(topInset, 0, stackScope)
                                composer.updateRememberedValue(offsetModifier)
                            }
                            composer.endReplaceGroup()
                            val offsetApplied = Modifier.applyIf(applyOffset, offsetModifier as (Modifier) -> Modifier)
                            val applyPadding = insetApplies && useInsetsPadding
                            composer.startReplaceGroup(194137234)
                            // The padding modifier is keyed only on scope, the WindowInsets it
                            // reads.
                            val insetsChanged = composer.changed(scope)
                            var paddingModifier = composer.rememberedValue()
                            if (insetsChanged || paddingModifier === Composer.Empty) {
                                paddingModifier = WindowInsetsModifier(scope, 8)
                                composer.updateRememberedValue(paddingModifier)
                            }
                            composer.endReplaceGroup()
                            // When onAction is non-null, ModifierLambdas.applyAlpha adds a
                            // graphics layer alpha after the offset and padding. Only Z-layer
                            // children get this here; rows and columns pass onAction into
                            // StackContent instead.
                            ComponentView(
                                child,
                                stackScope,
                                itemContent,
                                offsetApplied
                                    .applyIf(applyPadding, paddingModifier as (Modifier) -> Modifier)
                                    .applyIfNotNull(onAction, ModifierLambdas.applyAlpha),
                                itemCallbacks,
                                composer,
                                0,
                                0
                            )
                        }
                        composer.endReplaceGroup()
                        // endNode closes the node opened by startReusableNode and must come after
                        // all children.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // Any other dimension emits an empty group and draws nothing.
                        composer.startReplaceGroup(376485792)
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
            }
        }
    }
}
