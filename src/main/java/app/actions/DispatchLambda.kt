/*
 * Holds many small two-argument callbacks in one class. Each instance stores one captured value
 * and an integer kind, and invoke casts both arguments and the captured value to the types that
 * kind expects, then runs that branch. Most kinds are composable bodies that take a Composer and a
 * changed-flags Int, and either skip their group or emit an icon, text, button, toolbar or other
 * view. Other kinds fold modifiers, forward scroll and drag input, collect algorithm results, keep
 * the first purchase error, or handle a failed diagnostics sync with a retry counter kept in
 * SharedPreferences. Only the kind decides which argument types are legal, so callers must pair
 * each kind with matching arguments.
 */
package app.actions

import algorithms.AlgorithmRunner
import algorithms.AlgorithmTask
import android.content.SharedPreferences
import app.purchase.BadgeInfo
import borders.BorderModifiers
import buttons.ButtonIcon
import buttons.ButtonSpec
import buttons.ButtonStyle
import colors.ColorValue
import colors.SolidFill
import com.google.android.gms.internal.ads.B5_2
import com.revenuecat.purchases.PurchasesError
import common.ButtonViews
import common.EmptyProperties
import content.ComposableContent
import content.ContentHost
import conversion.ShapeConversions
import core.ErrorChecks
import app.purchases2.LogLevel
import coroutines.Coroutines
import app.resources.ResourceHelper
import drawables.PainterResources
import errors.IllegalStateError
import events.DiagnosticsEvent
import geometry.Offset
import gestures.ScrollScope
import gestures.ScrollTask
import gestures.TokenConfigCache
import app.purchases.lambdas.SelectionHandler
import icons.ArrowBackIcon
import images.ImageSource
import input.PointerChange
import io.bidmachine.w0_2
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import layouts.ContainerView
import layouts.FrameView
import logs.LogHandlers
import logs.LogSettings
import material.ColorScheme
import material.ColorSchemeLocal
import material.ContentColorLocal
import material.IconViews
import material.MessageHolder
import material.TextViews
import material.Typography
import material.TypographyLocal
import modifier.Alignment
import modifier.ComposedModifier
import modifier.ComposedModifiers
import modifier.EmptyModifier
import modifier.Modifier
import modifier.ModifierElement
import nodes.LayoutNode
import pager.PagerState
import paths.ContentBlock
import paths.PathBuilder
import results.AlgorithmResult
import runtime.CollectorScope
import runtime.Composer
import runtime.Updater
import screens.ScreenModel
import sections.SectionState
import sections.SectionViews
import shadows.ShadowModifiers
import shapes.CornerShape
import spacing.Spacers
import specs.BorderSpec
import specs.ShadowSpec
import stacks.StackStyle
import textfield.CallbackLambda
import textfield.DecorationBox
import textfield.DragHandler
import textfield.SelectionHandles
import theme.Dimens
import toolbar.Toolbar
import tracking.DiagnosticsTracker
import trees.NodeTree
import units.IntOffset
import units.IntSize
import units.SizeValue
import vectors.HorizontalLineTo
import vectors.VectorBuilder
import vectors.VectorDefaults

/** Two-argument lambda whose body is selected by [kind]; [captured] is the value it closes over. */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Ignores its first argument and swaps the order of the other two, so DispatchLambda(x, 5, c)
     * builds the same lambda as DispatchLambda(c, 5).
     */
    constructor(unused: Int, kind: Int, captured: Any?) : this(captured, kind)

    /**
     * Every branch casts without checks, so arguments or a captured value of another type throw
     * ClassCastException, and any kind above 27 falls to the final diagnostics-sync branch.
     * Composable branches that test the flags skip their group when the low two bits equal 2 and
     * the composer reports skipping. For example, flags 6 (binary 110) qualify, while flags 5
     * (binary 101) do not.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        // Kind 0 yields true only when both phases are PostExit and the captured tracker's
        // transition is not seeking.
        0 -> { val p1 = p1 as EnterExitPhase; val p2 = p2 as EnterExitPhase; p1 == EnterExitPhase.PostExit && p2 == EnterExitPhase.PostExit && !(captured as ExitTracker).transition.isSeeking }
        1 -> { val p1 = p1 as Modifier; val p2 = p2 as BorderSpec; BorderModifiers.border(p1, p2, captured as CornerShape) }
        2 -> { val p1 = p1 as Modifier; val p2 = p2 as ShadowSpec; ShadowModifiers.shadow(p1, p2, ShapeConversions.toShape((captured as StackStyle).shape)) }
        3 -> { val p1 = p1 as Composer; p2 as Int; (captured as ContentBlock).render(Updater.updateChangedFlags(1), p1); Unit }
        // Kind 4 launches a ScrollTask with both floats in the cache's coroutine scope and returns
        // true at once, before that task has run.
        4 -> { val p1 = p1 as Float; val p2 = p2 as Float; val b = captured as TokenConfigCache; Coroutines.launch(b.coroutineScope(), null, null, ScrollTask(b, p1, p2, null), 3); true }
        5 -> { val p1 = p1 as Composer; p2 as Int; Spacers.spacer(captured as Modifier, p1, Updater.updateChangedFlags(1)); Unit }
        // Kind 6 aligns a zero size inside the packed available size and wraps the packed result
        // in an IntOffset.
        6 -> { val p1 = (p1 as IntSize).packedValue; val p2 = p2 as SizeValue; val size = (captured as Alignment).align(0L, p1, p2); IntOffset(size) }
        // Kind 7 tints the icon with the captured color, or with the current content color when
        // none was captured; that lookup sits inside its own replace group.
        7 -> { val p1 = p1 as Composer; val i = p2 as Int; if ((i and 3) == 2 && p1.skipping()) { p1.skipToGroupEnd() } else { val icon = PainterResources.painterResource(2131230938, p1); val color = captured as ColorValue?; p1.startReplaceGroup(752306841); val color2 = if (color == null) (p1.consume(ContentColorLocal.local) as ColorValue).value else color.value; p1.endGroup(false); IconViews.paintIcon(icon, null, null, color2, p1, 48, 4) }; Unit }
        8 -> { val p1 = p1 as Composer; p2 as Int; com.bumptech.glide.c_2.c(captured as ImageSource, p1, Updater.updateChangedFlags(7)); Unit }
        // Kind 9 ignores the scroll scope, resolves the page for the given index and pushes it
        // into the pager's page holder.
        9 -> { p1 as ScrollScope; val _i = p2 as Int; val sm = captured as PagerState; val loadConfig = sm.resolvePage(_i); sm.pageHolder.update(loadConfig); Unit }
        10 -> {
            val p1 = p1 as Composer
            val i = p2 as Int
            if ((i and 3) == 2 && p1.skipping()) {
                p1.skipToGroupEnd()
            } else {
                val type = captured as ButtonIcon
                // Icon vectors are built once and cached in static fields.
                val icon = when (type) {
                    // The arrow path starts at (20,11) and runs horizontally to x 7.83, then
                    // relatively by (5.59,-5.59) to about (13.42,5.41), then to (12,4). Relative
                    // moves then take it to (4,12), (12,20) and (13.41,18.59), followed by a line
                    // to (7.83,13), a horizontal line to x 20 and a move up 2 back to (20,11). The
                    // horizontal segments are appended straight to the node list, so they stay in
                    // order between the builder calls.
                    ButtonIcon.BACK -> {
                        var vector = ArrowBackIcon.cached
                        if (vector == null) {
                            val builder = VectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                            val fillType = VectorDefaults.fillType
                            val fill = SolidFill(ColorValue.black)
                            val path = PathBuilder(9)
                            path.moveTo(20.0f, 11.0f)
                            val nodes = path.nodes
                            nodes.add(HorizontalLineTo(7.83f))
                            path.lineToRelative(5.59f, -5.59f)
                            path.lineTo(12.0f, 4.0f)
                            path.lineToRelative(-8.0f, 8.0f)
                            path.lineToRelative(8.0f, 8.0f)
                            path.lineToRelative(1.41f, -1.41f)
                            path.lineTo(7.83f, 13.0f)
                            nodes.add(HorizontalLineTo(20.0f))
                            path.verticalLineToRelative(-2.0f)
                            path.close()
                            VectorBuilder.addPath(builder, nodes, fill)
                            vector = builder.build()
                            ArrowBackIcon.cached = vector
                        }
                        vector
                    }
                    ButtonIcon.CLOSE -> {
                        var vector = Toolbar.closeIconCache
                        if (vector == null) {
                            // The close glyph is twelve straight segments around the centre
                            // (12,12) that form two crossed diagonals; unlike the back arrow, this
                            // builder passes false in the flag position before 96.
                            val builder = VectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = VectorDefaults.fillType
                            val fill = SolidFill(ColorValue.black)
                            val path = PathBuilder(9)
                            path.moveTo(19.0f, 6.41f)
                            path.lineTo(17.59f, 5.0f)
                            path.lineTo(12.0f, 10.59f)
                            path.lineTo(6.41f, 5.0f)
                            path.lineTo(5.0f, 6.41f)
                            path.lineTo(10.59f, 12.0f)
                            path.lineTo(5.0f, 17.59f)
                            path.lineTo(6.41f, 19.0f)
                            path.lineTo(12.0f, 13.41f)
                            path.lineTo(17.59f, 19.0f)
                            path.lineTo(19.0f, 17.59f)
                            path.lineTo(13.41f, 12.0f)
                            path.close()
                            VectorBuilder.addPath(builder, path.nodes, fill)
                            vector = builder.build()
                            Toolbar.closeIconCache = vector
                        }
                        vector
                    }
                    else -> throw IllegalStateError(0)
                }
                // Both cached vectors are drawn with the same call, so the icon kind only changes
                // which vector is passed.
                IconViews.vectorIcon(icon, null, null, 0L, p1, 48, 12)
            }
            Unit
        }
        // Kind 11 decides through shouldExecute, using bit 0 of the flags and whether the low two
        // bits differ from 2, and then either renders the content with flags 0 or skips the group.
        11 -> { val p1 = p1 as Composer; val i = p2 as Int; if (p1.shouldExecute(i and 1, (i and 3) != 2)) { (captured as ComposableContent).render(0, p1) } else { p1.skipToGroupEnd() }; Unit }
        12 -> { val p1 = p1 as Composer; p2 as Int; (captured as ContentHost).render(Updater.updateChangedFlags(1), p1); Unit }
        13 -> { val p1 = p1 as Composer; p2 as Int; SelectionHandles.selectionHandle(captured as SelectionHandler, p1, Updater.updateChangedFlags(1)); Unit }
        // Kind 14 ignores the pointer change and hands only the packed drag offset to the handler.
        14 -> { p1 as PointerChange; val p2 = (p2 as Offset).packedValue; (captured as DragHandler).onDrag(p2); Unit }
        15 -> { val p1 = p1 as Composer; p2 as Int; (captured as DecorationBox).render(Updater.updateChangedFlags(1), p1); Unit }
        16 -> { val p1 = p1 as Composer; p2 as Int; ButtonViews.button(captured as ButtonSpec, p1, Updater.updateChangedFlags(1)); Unit }
        17 -> { val p1 = p1 as Composer; p2 as Int; w0_2.c(captured as ButtonStyle, p1, Updater.updateChangedFlags(1)); Unit }
        18 -> {
            val p1 = p1 as Composer
            val _i = p2 as Int
            val bg = captured as BadgeInfo
            if ((_i and 3) == 2 && p1.skipping()) {
                p1.skipToGroupEnd()
            } else {
                val text = bg.text
                // Badge text uses the theme label style and the colour scheme's content colour,
                // padded by the horizontal and vertical dimens.
                val m = (p1.consume(TypographyLocal.local) as Typography).labelStyle
                p1.startReplaceGroup(2012735351)
                val color = (p1.consume(ColorSchemeLocal.local) as ColorScheme).contentColor
                p1.endGroup(false)
                TextViews.text(text, androidx.compose.foundation.layout.a_2.l(EmptyModifier.instance, Dimens.horizontalPadding, Dimens.verticalPadding), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, m, p1, 48, 0, 65528)
            }
            Unit
        }
        19 -> { val p1 = p1 as Composer; val i = p2 as Int; if ((i and 3) == 2 && p1.skipping()) { p1.skipToGroupEnd() } else { TextViews.text((captured as MessageHolder).message.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 131070) }; Unit }
        20 -> {
            val p1 = p1 as Composer
            val i = p2 as Int
            val screen = captured as ScreenModel
            if ((i and 3) == 2 && p1.skipping()) {
                p1.skipToGroupEnd()
            } else {
                val onBack = screen.navigationState
                p1.startReplaceGroup(573881428)
                // The back callback is remembered. A new CallbackLambda is stored only when the
                // screen instance changed or the slot is still empty, so recompositions with the
                // same screen reuse one callback object.
                val obj = p1.changedInstance(screen)
                var nextSlot = p1.rememberedValue()
                if (obj || nextSlot === CollectorScope.empty) {
                    nextSlot = CallbackLambda(screen, 26)
                    p1.updateRememberedValue(nextSlot)
                }
                val bg = nextSlot as () -> Unit
                p1.endGroup(false)
                Toolbar.content(null, onBack, bg, p1, 0, 1)
            }
            Unit
        }
        // Keeps only the first reported error.
        21 -> { val p1 = p1 as PurchasesError?; val p2 = p2 as List<*>; if (p1 != null && (ErrorChecks.shouldRecord.invoke(p1, p2) as Boolean)) { val b = captured as AtomicReference<Any?>; while (!b.compareAndSet(null, p1) && b.get() == null) { } }; Unit }
        // Composed modifiers are materialized before being chained.
        22 -> {
            // Kind 22 is a fold step, where p1 is the modifier built so far and p2 the next
            // element. A composed element's factory is called with the empty modifier, this
            // composer and 0, and the result is materialized against the captured composer before
            // chaining.
            val p1 = p1 as Modifier
            var p2: Modifier = p2 as ModifierElement
            val composer = captured as Composer
            if (p2 is ComposedModifier) {
                val factory = p2.factory
                p2 = ComposedModifiers.materialize(composer, (factory as Function3<Any?, Any?, Any?, Any?>).invoke(EmptyModifier.instance, composer, 0) as Modifier)
            }
            p1.then(p2)
        }
        // Kind 23 records a finished task: a non-null result is added and the task leaves the
        // pending set. Once pending is empty and finished is still false, the runner's onComplete
        // receives the whole result list. A null result only removes the task.
        23 -> { val p1 = p1 as AlgorithmTask; val p2 = p2 as AlgorithmResult?; val b = captured as AlgorithmRunner; val results = b.results; if (p2 != null) { results.add(p2) }; val pending = b.pendingTasks; pending.remove(p1); if (pending.isEmpty() && !b.finished.get()) { b.onComplete.invoke(results) }; Unit }
        24 -> { val p1 = p1 as Composer; p2 as Int; (captured as FrameView).render(Updater.updateChangedFlags(1), p1); Unit }
        25 -> { val p1 = p1 as Composer; p2 as Int; (captured as ContainerView).render(Updater.updateChangedFlags(1), p1); Unit }
        26 -> { val p1 = p1 as Composer; p2 as Int; SectionViews.section(captured as SectionState, p1, Updater.updateChangedFlags(1)); Unit }
        // Kind 27 inserts the layout node into the tree at the given integer index.
        27 -> { val p1 = p1 as Int; val p2 = p2 as LayoutNode; (captured as NodeTree).insert(p1, p2); Unit }
        else -> {
            // Any other kind handles a failed diagnostics sync, where p2 true allows a retry and
            // false does not. Both paths end by setting isSyncing to false, so a later sync
            // attempt is not blocked by this one.
            val error = p1 as PurchasesError
            val value = p2 as Boolean
            val helper = captured as ResourceHelper
            val tracker = helper.tracker as DiagnosticsTracker
            val fileHelper = helper.fileHelper as B5_2
            val properties = EmptyProperties.instance
            if (value) {
                val level = LogLevel.VERBOSE
                val handler = LogHandlers.current
                // Log lines are emitted only when the configured log level compares at or below
                // VERBOSE.
                if (LogSettings.level.compareTo(level) <= 0) {
                    handler.log(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")), "Error syncing diagnostics file: $error. Will retry the next time the SDK is initialized")
                }
                val startStatusJob = fileHelper.d as Lazy<*>
                // The failure count lives in SharedPreferences under consecutive_failures_count
                // and reads as 0 when absent; apply writes the increment asynchronously.
                val iInt = (startStatusJob.value as SharedPreferences).getInt("consecutive_failures_count", 0)
                val editor = (startStatusJob.value as SharedPreferences).edit()
                val iIntInc = iInt + 1
                editor.putInt("consecutive_failures_count", iIntInc).apply()
                // Retrying stops at the third consecutive failure. A stored 2 becomes 3 here, so z
                // is called on the file helper and the retry-limit event is tracked.
                if (iIntInc >= 3) {
                    val finalHandler = LogHandlers.current
                    if (LogSettings.level.compareTo(level) <= 0) {
                        finalHandler.log(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")), "Error syncing diagnostics file: $error. This was the final attempt (3). Deleting diagnostics file without posting.")
                    }
                    fileHelper.z()
                    tracker.trackEvent(DiagnosticsEvent.MAX_DIAGNOSTICS_SYNC_RETRIES_REACHED, properties)
                }
            } else {
                val level = LogLevel.VERBOSE
                val handler = LogHandlers.current
                if (LogSettings.level.compareTo(level) <= 0) {
                    handler.log(com.moloco.sdk.internal.E_2.p(level, StringBuilder("[Purchases] - ")), "Error syncing diagnostics file: $error. Deleting diagnostics file without retrying.")
                }
                // Without a retry, z is called straight away and the clearing event is tracked,
                // leaving the failure counter untouched.
                fileHelper.z()
                tracker.trackEvent(DiagnosticsEvent.CLEARING_DIAGNOSTICS_AFTER_FAILED_SYNC, properties)
            }
            (helper.isSyncing as AtomicBoolean).set(false)
            Unit
        }
    }
}
