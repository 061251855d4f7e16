/*
 * Packs about thirty unrelated one-argument callbacks into one function object, where the integer
 * fixed at construction picks which branch of invoke runs and the stored object is cast to
 * whatever that branch needs. The branches cover layout weights, Oklab color clamping, cached
 * border drawing, click and key forwarding, persisting entitlement mappings, remote config
 * decoding, pager scrolling, web view handoff, navigation transitions and media lookup. The class
 * keeps no mutable state of its own; every branch reads or writes state on the object it was built
 * with or on its argument. A mismatched selector and target type fails with a cast exception when
 * invoked.
 */
package app.actions

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import animation.DisposeHandle
import animation.EnumOrdinals
import animation.FourVector
import backend.MappingsUpdater
import cache.JournalCache
import caching.DeviceCache
import callbacks.ClickCallback
import colorspace.ColorSpaceModel
import colorspace.ColorSpaces
import config.JsonHolder
import app.purchases2.LogLevel
import config.RemoteConfig
import coordinates.LayoutCoords
import destinations.Destination
import destinations.EntryDestination
import destinations.TransitionSpecs
import dialogactions.DialogAction
import dialogs.ActionDialog
import dialogs.ActionDialogWhenMappings
import drawcache.CachedDrawResult
import drawcache.DrawCacheScope
import drawscope.CanvasDrawScopeImpl
import drawscope.DrawingScope
import drawscope.FillStyle
import drawscope.StrokeStyle
import effects.ListenerHandle
import effects.ObserverHandle
import entitlements.ProductEntitlementMapping
import errors.BranchMismatchException
import failures.Failures
import foundation.BorderCache
import foundation.BorderNode
import foundation.CachedBorderDrawing
import foundation.ClickableNode
import foundation.ClickableNodeBase
import foundation.CombinedClickableNode
import foundation.EmptyDrawing
import foundation.RoundRectBorderDrawing
import geometry.OffsetMath
import geometry.PackedOffset
import geometry.RoundRects
import geometry.RoundedRect
import geometry.SizeFactory
import geometry.SizeMath
import gestures.PressPosition
import gestures.PressTracker
import graphics.ColorValue
import graphics.GenericOutline
import graphics.GraphicsFactory
import graphics.PathFactory
import graphics.RectangleOutline
import graphics.RoundedOutline
import graphics.ShapePath
import graphics.SolidBrush
import graphics.TintFilter
import input.InputEvent
import input.PointerAwait
import intents.ContextActions
import jsonbuild.JsonBuilder
import layout.ColumnLayoutScope
import layout.RowLayoutScope
import logging.LogHandlers
import logging.LogSettings
import media.MediaCache
import modifiers.EmptyModifier
import navigation.NavigationHost
import packing.Packing
import pager.PagerLayout
import pager.PagerScrollState
import paging.MeasuredPage
import paging.PagerMeasureResult
import paging.PagerScrollScope
import paging.PagerState
import products.PricedProduct
import remeasure.Remeasurement
import remoteconfig.RemoteConfigTopic
import runtime.FloatStateImpl
import runtime.MutableStateImpl
import runtime.StateValue
import semantics.SemanticsReceiver
import serial.SerialException
import text.HandleOffsetNode
import text.KeyEventNode
import text.ScrollableOwner
import text.TextFieldNode
import transforms.CanvasTransform
import ui.ConstrainScope
import ui.ConstraintSemantics
import ui.DesignInfoProvider
import ui.LayoutReference
import units.DpMath
import units.PackedIntSize
import webhost.WebViews
import webviews.RegistryTask
import webviews.WebViewHolder
import webviews.WebViewRegistry

import com.google.android.gms.internal.ads.z2_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Y0_2
import com.revenuecat.purchases.PurchasesError

import java.util.Date

import kotlinx.serialization.json.JsonObject

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * One-argument function whose behaviour is chosen by [callableImplInt];
 * [callableImpl] is the object the selected body works on.
 */
class ActionLambda(
	@JvmField val callableImpl: Any?,
	@JvmField val callableImplInt: Int
) : Lambda<Any?>(1), (Any?) -> Any?
{
	/**
	 * Builds the variant that snaps the pager to a target page (case 27), keeping the scroll scope
	 * as its target; the owner is not stored.
	 */
	constructor(
		scrollScope: PagerScrollScope,
		owner: ScrollableOwner
	) : this(scrollScope, 27)

	/**
	 * Each call runs exactly one branch. Any selector without its own case falls through to the
	 * media lookup at the end.
	 */
	override fun invoke(p1: Any?): Any? { return when (callableImplInt) {
		0 -> {
			// Reads the size state recorded for the key p1. A key with no entry yields a packed
			// size of 0L, which is width 0 and height 0.
			val sizeState = (callableImpl as AnimatedContentScope).sizeMap.get(p1) as StateValue?
			val packedSize = if (sizeState != null) (sizeState.value as PackedIntSize).packedValue else 0L
			PackedIntSize(packedSize)
		}

		// Clamps the vector components into the Oklab range and converts the color
		1 -> {
			// The lower limit starts at -0.5 so that a v4 below -0.5 stays clamped there;
			// otherwise v4 itself is taken and then capped at 0.5 below. For example, v4 = -0.8
			// gives -0.5 and v4 = 0.7 gives 0.5.
			var lowerLimit = -0.5f
			val vector = p1 as FourVector
			var lightness = vector.v2
			if (lightness < 0f) {
				lightness = 0f
			}
			if (lightness > 1f) {
				lightness = 1f
			}
			var greenRed = vector.v3
			if (greenRed < -0.5f) {
				greenRed = -0.5f
			}
			if (greenRed > 0.5f) {
				greenRed = 0.5f
			}
			val blueYellowRaw = vector.v4
			if (!(blueYellowRaw < -0.5f)) {
				lowerLimit = blueYellowRaw
			}
			val blueYellow = if (lowerLimit > 0.5f) 0.5f else lowerLimit
			var alpha = vector.v1
			if (alpha < 0f) {
				alpha = 0f
			}
			// The clamped values are built as an Oklab color and then converted into the color
			// space held as the target. For example, the vector (1.2, -0.1, 0.7, -0.6) gives alpha
			// 1, lightness 0, green-red 0.5 and blue-yellow -0.5.
			val packedColor = ColorValue.convert(
				GraphicsFactory.color(
					lightness,
					greenRed,
					blueYellow,
					if (!(alpha > 1f)) alpha else 1f,
					ColorSpaces.oklab
				),
				callableImpl as ColorSpaceModel
			)
			ColorValue(packedColor)
		}

		2 -> {
			val a = callableImpl as ColumnLayoutScope
			a.weight(EmptyModifier, 1f)
		}

		3 -> {
			val a = callableImpl as RowLayoutScope
			// Same weight of 1 as the column case, with true passed as the extra row argument.
			a.weight(EmptyModifier, 1f, true)
		}

		// Builds the cached drawing of a border for the outline of the node's shape
		4 -> {
			val drawScope = p1 as DrawCacheScope
			val borderNode = callableImpl as BorderNode
			// A width of exactly zero dp keeps a one-pixel stroke; any other width is scaled by
			// density and rounded up.
			var strokeWidth = 1.0f
			val width = borderNode.width
			val drawResult: CachedDrawResult
			// Nothing is drawn when density times width is negative or the smaller side of the
			// size is zero.
			if (drawScope.density() * width >= 0f && SizeMath.minDimension(drawScope.params.size()) > 0f) {
				if (!DpMath.isEqual(borderNode.width, 0f)) {
					strokeWidth = ceil(drawScope.density() * borderNode.width)
				}
				val minDimension = SizeMath.minDimension(drawScope.params.size())
				val two = 2f
				// The stroke is capped at half the smaller side, rounded up. For example, a 10x30
				// size with an 8px stroke gives min(8, 5) = 5, so halfStroke is 2.5 and borderSize
				// is 5x25.
				val strokeWidthPx = min(strokeWidth, ceil(minDimension / two))
				val halfStroke = strokeWidthPx / two
				val topLeft = OffsetMath.pack(halfStroke, halfStroke)
				val borderSize = SizeFactory.pack(
					SizeMath.width(drawScope.params.size()) - strokeWidthPx,
					SizeMath.height(drawScope.params.size()) - strokeWidthPx
				)
				// With a 5px stroke on a 10px side, doubleStroke is 10, which is not greater than
				// 10, so the shape is still stroked rather than filled. A 9px side would switch to
				// filling.
				val doubleStroke = strokeWidthPx * two
				// a stroke this wide covers the whole shape
				val fillArea = doubleStroke > SizeMath.minDimension(drawScope.params.size())
				val outline = borderNode.shape.createOutline(
					drawScope.params.size(),
					drawScope.params.layoutDirection,
					drawScope
				)
				if (outline is GenericOutline) {
					val brush = borderNode.brush
					val path = outline.path
					if (!fillArea) {
						val colorFilter: TintFilter?
						val config: Int
						// A solid brush becomes a tint filter on the cached bitmap and requests
						// bitmap config 1. Any other brush requests config 0 and no filter.
						if (brush is SolidBrush) {
							colorFilter = TintFilter(brush.color, 5)
							config = 1
						} else {
							colorFilter = null
							config = 0
						}
						val pathBounds = path.bounds()
						val top = pathBounds.top
						val left = pathBounds.left
						// The cache is created lazily and kept on the node, so its path, bitmap,
						// canvas and draw scope are reused across later draws.
						if (borderNode.cache == null) {
							borderNode.cache = BorderCache()
						}
						val pathCache = borderNode.cache!!
						var borderPath = pathCache.path
						if (borderPath == null) {
							borderPath = PathFactory.create()
							pathCache.path = borderPath
						}
						// Rebuilds the shared path as the rectangle of the outline's bounds,
						// combined with the outline using operation code 0.
						borderPath.reset()
						ShapePath.addRect(borderPath, pathBounds)
						borderPath.op(borderPath, path, 0)
						val bitmapRef = Ref.ObjectRef<Any?>()
						// The bounds are rounded up to whole pixels and packed with the width in
						// the high 32 bits and the height in the low 32 bits, which is how the
						// bitmap creation below unpacks them.
						val packedSize = Packing.packInts(
							ceil(pathBounds.right - left).toInt(),
							ceil(pathBounds.bottom - top).toInt()
						)
						val borderCache = borderNode.cache!!
						var imageBitmap = borderCache.imageBitmap
						var canvas = borderCache.canvas
						// An existing bitmap with config 0 is treated as compatible with any
						// request. Any other existing config must equal the requested one.
						val currentConfig: Int? = if (imageBitmap != null) imageBitmap.config() else null
						val compatible: Boolean
						if (currentConfig == null || currentConfig != 0) {
							val sameConfig: Int? = if (imageBitmap != null) imageBitmap.config() else null
							compatible = !(sameConfig == null || config != sameConfig)
						} else {
							compatible = true
						}
						// the cached bitmap is reused when it is large enough and its config fits
						if (imageBitmap == null || canvas == null ||
							SizeMath.width(drawScope.params.size()) > imageBitmap.bitmap.width ||
							SizeMath.height(drawScope.params.size()) > imageBitmap.bitmap.height ||
							!compatible
						) {
							// A new bitmap and canvas replace the cached ones only when either is
							// missing, the current draw size exceeds the bitmap, or the configs do
							// not fit.
							imageBitmap = GraphicsFactory.imageBitmap(
								(packedSize shr 32).toInt(),
								(packedSize and 0xffffffffL).toInt(),
								config
							)
							borderCache.imageBitmap = imageBitmap
							canvas = GraphicsFactory.canvasFor(imageBitmap)
							borderCache.canvas = canvas
						}
						var canvasScope = borderCache.drawScope
						if (canvasScope == null) {
							canvasScope = CanvasDrawScopeImpl()
							borderCache.drawScope = canvasScope
						}
						val drawContext = canvasScope.drawContext
						val drawParams = canvasScope.drawParams
						val targetSize = Packing.toSize(packedSize)
						val layoutDirection = drawScope.params.layoutDirection
						val scope: DrawingScope = canvasScope
						// The cached scope's density, direction, canvas and size are saved here
						// and restored after drawing, so the reused scope never keeps pointing at
						// this draw's values.
						val previousDensity = drawParams.density
						val previousLayoutDirection = drawParams.layoutDirection
						val previousCanvas = drawParams.canvas
						val previousSize = drawParams.size
						drawParams.density = drawScope
						drawParams.layoutDirection = layoutDirection
						drawParams.canvas = canvas
						drawParams.size = targetSize
						canvas.save()
						// Clears the target area to black before the border is drawn onto it.
						DrawingScope.drawRect(scope, ColorValue.black, targetSize, 58)
						// Translating by the negative bounds origin maps the path's top-left
						// corner to the bitmap origin. The finally block undoes this even if
						// drawing throws.
						val dx = -left
						val dy = -top
						(drawContext.transform as CanvasTransform).translate(dx, dy)
						try {
							// The stroke is centred on the outline at twice the border width, so
							// the part inside the shape is exactly strokeWidthPx wide.
							DrawingScope.drawPath(scope, outline.path, brush, 0f, StrokeStyle(0, 0, doubleStroke, 0f, 30), 52)
							val one = 1f
							// Scaling each axis by (size + 1) / size about the centre stretches
							// the combined path by one pixel overall. For example, a width of 100
							// gives a scale of 1.01.
							val scaleX = (SizeMath.width(scope.size()) + one) / SizeMath.width(scope.size())
							val scaleY = (SizeMath.height(scope.size()) + one) / SizeMath.height(scope.size())
							val center = scope.center()
							val savedSize = drawContext.size()
							drawContext.canvas().save()
							try {
								(drawContext.transform as CanvasTransform).scale(scaleX, scaleY, center)
								// Paints the rectangle-and-outline path over the stroke with blend
								// code 28, nested inside its own canvas save and restore.
								DrawingScope.drawPath(scope, borderPath, brush, 0f, null, 28)
							} finally {
								drawContext.canvas().restore()
								drawContext.setSize(savedSize)
							}
						} finally {
							(drawContext.transform as CanvasTransform).translate(-dx, -dy)
						}
						canvas.restore()
						drawParams.density = previousDensity
						drawParams.layoutDirection = previousLayoutDirection
						drawParams.canvas = previousCanvas
						drawParams.size = previousSize
						// The finished bitmap is handed to the drawing through a reference,
						// together with the bounds, the packed size and the optional tint filter,
						// and this branch returns early with that result.
						imageBitmap.bitmap.prepareToDraw()
						bitmapRef.element = imageBitmap
						return drawScope.onDrawWithContent(
							CachedBorderDrawing(pathBounds, bitmapRef, packedSize, colorFilter)
						)
					}
					// A border wide enough to cover the shape skips the bitmap and draws the
					// outline directly with the brush.
					drawResult = drawScope.onDrawWithContent(SwitchLambda(7, outline, brush))
				} else if (outline is RoundedOutline) {
					val brush = borderNode.brush
					val roundRect = outline.roundRect
					// Rounded rectangles with simple radii are drawn by stroking one rounded
					// rectangle inset by half the stroke, using the top-left radius for all
					// corners.
					if (RoundRects.isSimple(roundRect)) {
						val cornerRadius = roundRect.topLeftRadius
						val stroke = StrokeStyle(0, 0, strokeWidthPx, 0f, 30)
						drawResult = drawScope.onDrawWithContent(
							RoundRectBorderDrawing(fillArea, brush, cornerRadius, halfStroke, strokeWidthPx, topLeft, borderSize, stroke)
						)
					} else {
						if (borderNode.cache == null) {
							borderNode.cache = BorderCache()
						}
						val pathCache = borderNode.cache!!
						var borderPath = pathCache.path
						if (borderPath == null) {
							borderPath = PathFactory.create()
							pathCache.path = borderPath
						}
						borderPath.reset()
						// Otherwise the outer rounded rectangle is always added. When the border
						// does not fill the shape, an inner one spanning from strokeWidthPx to
						// size minus strokeWidthPx is combined with it using operation code 0.
						ShapePath.addRoundRect(borderPath, roundRect)
						if (!fillArea) {
							// cut the inner rounded rectangle out of the outer one
							val innerPath = PathFactory.create()
							val innerRight = roundRect.width() - strokeWidthPx
							val innerBottom = roundRect.height() - strokeWidthPx
							val topLeftRadius = V_2.u0(roundRect.topLeftRadius, strokeWidthPx)
							val topRightRadius = V_2.u0(roundRect.topRightRadius, strokeWidthPx)
							val bottomLeftRadius = V_2.u0(roundRect.bottomLeftRadius, strokeWidthPx)
							val bottomRightRadius = V_2.u0(roundRect.bottomRightRadius, strokeWidthPx)
							ShapePath.addRoundRect(
								innerPath,
								RoundedRect(
									strokeWidthPx,
									strokeWidthPx,
									innerRight,
									innerBottom,
									topLeftRadius,
									topRightRadius,
									bottomRightRadius,
									bottomLeftRadius
								)
							)
							borderPath.op(borderPath, innerPath, 0)
						}
						drawResult = drawScope.onDrawWithContent(SwitchLambda(8, borderPath, brush))
					}
				} else {
					// Only generic, rounded and rectangle outlines are handled; any other outline
					// type throws.
					if (outline !is RectangleOutline) {
						throw BranchMismatchException(0)
					}
					val brush = borderNode.brush
					// For a plain rectangle, a filled border covers the whole size from offset 0.
					// A stroked border uses the inset rectangle, so a 100x40 size with a 4px
					// stroke strokes from (2, 2) with size 96x36.
					val offset = if (fillArea) 0L else topLeft
					val size = if (fillArea) drawScope.params.size() else borderSize
					val style = if (fillArea) FillStyle else StrokeStyle(0, 0, strokeWidthPx, 0f, 30)
					drawResult = drawScope.onDrawWithContent(BrushRectDrawer(brush, style, 1, offset, size))
				}
			} else {
				// The empty drawing is still registered through onDrawWithContent, so the node's
				// own content keeps drawing.
				drawResult = drawScope.onDrawWithContent(EmptyDrawing.instance)
			}
			drawResult
		}

		5 -> {
			val node: ClickableNodeBase = callableImpl as ClickableNode
			// Clicks on a disabled node are ignored.
			if (node.enabled) {
				node.onClick.invoke()
			}
			Unit
		}

		6 -> {
			val node: ClickableNodeBase = callableImpl as CombinedClickableNode
			if (node.enabled) {
				node.onClick.invoke()
			}
			Unit
		}

		7 -> {
			val error = p1 as PurchasesError
			(callableImpl as SwitchLambda).invoke(error)
			Unit
		}

		8 -> {
			val offset = (p1 as PackedOffset).packedValue
			val state = callableImpl as PressTracker
			val currentState = PressPosition(offset)
			(state.positionState as MutableStateImpl).value = currentState
			Unit
		}

		// Stores the mappings together with the time of the update
		9 -> {
			val mapping = p1 as ProductEntitlementMapping
			val deviceCache = (callableImpl as MappingsUpdater).deviceCache as DeviceCache
			// Both writes hold the same cache monitor. The nested block re-enters that monitor, so
			// the mappings and their update time are written without another caller interleaving.
			// apply() commits each edit asynchronously.
			synchronized(deviceCache) {
				val json = mapping.toJson()
				(deviceCache.preferences as SharedPreferences).edit()
					.putString((deviceCache.mappingsKey as Lazy<*>).value as String, json.toString())
					.apply()
				synchronized(deviceCache) {
					val date = Date()
					(deviceCache.preferences as SharedPreferences).edit()
						.putLong((deviceCache.mappingsUpdatedKey as Lazy<*>).value as String, date.time)
						.apply()
				}
			}
			val level = LogLevel.DEBUG
			val handler = LogHandlers.current
			// The success message is logged only when the configured level is DEBUG or more
			// verbose.
			if (LogSettings.level.compareTo(level) <= 0) {
				com.moloco.sdk.internal.E_2.w(
					level,
					StringBuilder("[Purchases] - "),
					handler,
					"Successfully updated product entitlement mappings."
				)
			}
			Unit
		}

		10 -> {
			(callableImpl as ClickCallback).invoke()
			Unit
		}

		11 -> {
			// Hands the key event to the node's handler and returns that handler's Boolean result.
			val event = p1 as InputEvent
			((callableImpl as KeyEventNode).onKeyEvent as (Any?) -> Any?).invoke(event) as Boolean
		}

		12 -> {
			val coordinates = p1 as LayoutCoords
			(callableImpl as TextFieldNode).fieldState.coordinates = coordinates
			Unit
		}

		13 -> {
			val offset = (p1 as PackedOffset).packedValue
			val node = callableImpl as HandleOffsetNode
			// Resolves the requested offset against the node's anchor and layout state and returns
			// the resolved value packed again.
			val newOffset = HandleOffsetNode.resolveOffset(node, node.anchorState, offset, node.layoutState)
			PackedOffset(newOffset)
		}

		14 -> {
			val cause = p1 as Throwable
			val awaiter = callableImpl as PointerAwait
			val continuation = awaiter.continuation
			if (continuation != null) {
				// Cancels any waiting continuation with the given cause. Clearing the field
				// afterwards means a second call finds nothing left to cancel.
				continuation.cancel(cause)
			}
			awaiter.continuation = null
			Unit
		}

		15 -> {
			val action = p1 as DialogAction
			val dialog: Dialog = callableImpl as ActionDialog
			val value = action.value
			val type = action.type
			// The action type's ordinal is mapped through a table. Mapped value 1 opens the action
			// value and mapped value 2 copies it. Every other type does nothing, and failures in
			// either branch are recorded rather than thrown.
			when (ActionDialogWhenMappings.`$EnumSwitchMapping$0`[EnumOrdinals.ordinal(type)]) {
				1 -> try {
					val context: Context = dialog.context
					ContextActions.open(context, value)
				} catch (e: Throwable) {
					Failures.record(e)
				}
				2 -> try {
					val context: Context = dialog.context
					var clipboard: ClipboardManager? = null
					try {
						// A failure while getting the clipboard service leaves the clipboard null,
						// so the copy is skipped without recording anything.
						val systemService = context.getSystemService("clipboard")
						clipboard = if (systemService !is ClipboardManager) null else systemService
					} catch (e: Throwable) {
					}
					if (clipboard != null) {
						// The text is copied with an empty clip label.
						clipboard.setPrimaryClip(ClipData.newPlainText("", value))
					}
				} catch (e: Throwable) {
					Failures.record(e)
				}
				else -> {}
			}
			Unit
		}

		16 -> {
			val receiver = p1 as SemanticsReceiver
			val provider = callableImpl as DesignInfoProvider
			ConstraintSemantics.designInfoKey.setValue(receiver, provider)
			Unit
		}

		17 -> {
			val scope = p1 as ConstrainScope
			z2_2.B(scope.anchor, callableImpl as LayoutReference, 0f, 6)
			Unit
		}

		// Scrolls the pager by a drag delta and returns the part that was consumed
		18 -> {
			// The drag delta arrives with the opposite sign to the scroll delta, so it is negated
			// here and negated again on return.
			val floatValue = (p1 as Number).toFloat()
			val state = callableImpl as PagerScrollState
			var delta = -floatValue
			// A scroll toward an edge the pager cannot move past consumes nothing.
			if (delta < 0f && !state.canScrollForward() || delta > 0f && !state.canScrollBackward()) {
				delta = 0f
			} else {
				// On entry, any pending fraction must be at most half a pixel; otherwise this
				// throws.
				if (!(abs(state.pendingScroll) <= 0.5f)) {
					val message = "entered drag with non-zero pending scroll: " + state.pendingScroll
					throw IllegalStateException(message.toString())
				}
				state.pendingScroll += delta
				// Only an accumulated amount above half a pixel is applied, rounded to whole
				// pixels. The current layout and any approach layout are tried first, and a forced
				// remeasure is used when they cannot absorb the scroll.
				if (abs(state.pendingScroll) > 0.5f) {
					val layout = (state.layoutState as MutableStateImpl).value as PagerLayout
					val pending = state.pendingScroll
					val rounded = Math.round(pending)
					val approachLayout = state.approachLayout
					val applied = layout.tryApplyScroll(rounded, !state.lookaheadPassed)
					if (if (applied && approachLayout != null) approachLayout.tryApplyScroll(rounded, true) else applied) {
						state.applyMeasureResult(layout, state.lookaheadPassed, true)
						state.measureTrigger.value = Unit
						state.notifyScrolled(pending - state.pendingScroll, layout)
					} else {
						val remeasurement = state.remeasurement
						if (remeasurement != null) {
							remeasurement.forceRemeasure()
						}
						state.notifyScrolled(pending - state.pendingScroll, state.currentLayout())
					}
				}
				// Whatever is still pending above half a pixel is reported as not consumed and
				// then dropped. For example, if 10 of a 10px delta remains pending, the consumed
				// amount returned is 0.
				if (!(abs(state.pendingScroll) <= 0.5f)) {
					delta -= state.pendingScroll
					state.pendingScroll = 0f
				}
			}
			-delta
		}

		19 -> {
			val merged = p1 as JsonObject
			var decoded: Any? = null
			try {
				val format = JsonHolder.format
				// Decodes the merged JSON element as the remote config. On a serialization error
				// it logs with the topic name and returns null; other exceptions propagate.
				decoded = format.decodeFromElement(RemoteConfig.serializer(), merged)
			} catch (e: SerialException) {
				val topic = callableImpl as RemoteConfigTopic
				LogHandlers.current.e(
					"[Purchases] - ERROR",
					"Failed to decode merged remote config blobs from topic '" + topic.name() + "' as JSON.",
					e
				)
			}
			decoded
		}

		20 -> {
			val a = p1 as String
			(callableImpl as WebViewRegistry).keys.contains(a)
		}

		21 -> {
			val container: ViewGroup = p1 as FrameLayout
			val registry = WebViewRegistry.instance
			val activeCount = registry.activeCount
			// Decrements the active count without going below zero. When the count reaches exactly
			// zero, a registry task with code 2 is posted to the registry's handler.
			if (activeCount != 0) {
				registry.activeCount = activeCount - 1
				if (activeCount - 1 == 0) {
					registry.handler.post(RegistryTask(registry, 2))
				}
			}
			val holder = callableImpl as WebViewHolder
			// The session is taken out of the holder before use, so it is attached at most once.
			// It is attached only when the container's first child is a WebView.
			val session = holder.session
			holder.session = null
			val child = container.getChildAt(0)
			var webView: WebView? = null
			if (child is WebView) {
				webView = child
			}
			if (webView != null) {
				WebViews.attach(webView, session)
			}
			Unit
		}

		22 -> {
			val builder = p1 as JsonBuilder
			val product = callableImpl as PricedProduct
			// The price is stored in micros, so 4990000 is written as an amount of 4.99.
			Y0_2.b0(builder, "amount", product.price.amountMicros / 1e6)
			Y0_2.c0(builder, "currency", product.price.currencyCode)
			Unit
		}

		23 -> {
			(callableImpl as JournalCache).hasJournalErrors = true
			Unit
		}

		24 -> {
			val handle = callableImpl as ObserverHandle
			// Wraps the handle in a disposer of kind 1; kind 3 is used for listener handles below.
			DisposeHandle(handle, 1)
		}

		25 -> {
			val handle = callableImpl as ListenerHandle
			DisposeHandle(handle, 3)
		}

		// Scrolls the pages by whole pixels, keeping the fractional rest for later
		26 -> {
			var floatValue = (p1 as Number).toFloat()
			val state = callableImpl as PagerState
			// The absolute scroll position is the first page's start plus the offset fraction in
			// pixels. For example, page 2 with a span of 300 and a fraction of 0.1 gives 600 + 30
			// = 630.
			val pageStart = state.firstPageIndex().toLong() * state.pageSpan()
			val position = state.scrollPosition
			val current = (position.offsetFraction() * state.pageSpan()).roundToLong() + pageStart
			// Fractions left from earlier calls are added in, and only whole pixels are scrolled.
			// A remainder of 0.3 plus an input of 2.4 scrolls 3 and keeps -0.3.
			val accumulated = state.scrollRemainder + floatValue
			val whole = accumulated.roundToLong()
			state.scrollRemainder = accumulated - whole
			// Inputs smaller than 0.0001 only update the remainder and are returned unchanged.
			if (!(abs(floatValue) < 0.0001f)) {
				val target = current + whole
				// The target is clamped into the allowed scroll range. For example, current 500,
				// maximum 505 and input 8 give a target of 508, clamped to 505, so 5 is consumed.
				val coerced = Packing.coerceIn(target, state.minScroll, state.maxScroll)
				val hitBoundary = target != coerced
				val consumed = coerced - current
				val consumedFloat = consumed.toFloat()
				state.lastDelta = consumedFloat
				// The direction flags change only when some whole pixels were actually consumed.
				if (abs(consumed) != 0L) {
					(state.scrolledForward as MutableStateImpl).value = consumedFloat > 0f
					(state.scrolledBackward as MutableStateImpl).value = consumedFloat < 0f
				}
				val layoutInfo = (state.layoutResultState as MutableStateImpl).value as PagerMeasureResult
				val consumedInt = consumed.toInt()
				val scrollDelta = -consumedInt
				val endLimit = layoutInfo.endLimit
				val startLimit = layoutInfo.startLimit
				val pages = layoutInfo.pages
				val pageSpan = layoutInfo.pageSize + layoutInfo.pageSpacing
				run remeasure@{
					// shift the measured pages in place when the scroll stays within them
					if (!layoutInfo.remeasureNeeded && !(pages as List<*>).isEmpty() && layoutInfo.firstPage != null) {
						val newOffset = layoutInfo.firstPageOffset - scrollDelta
						if (newOffset >= 0 && newOffset < pageSpan) {
							// For example, with a span of 100, a first-page offset of 30 and 20
							// consumed, scrollDelta is -20, the new offset is 50 and the fraction
							// grows by 0.2.
							val fractionDelta = if (pageSpan != 0) scrollDelta.toFloat() / pageSpan else 0f
							val newFraction = layoutInfo.offsetFraction - fractionDelta
							if (layoutInfo.currentPage != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
								val firstPage = (pages as List<*>).first() as MeasuredPage
								val lastPage = (pages as List<*>).last() as MeasuredPage
								if (if (scrollDelta < 0) {
										min(firstPage.offset + pageSpan - startLimit, lastPage.offset + pageSpan - endLimit) > -scrollDelta
									} else {
										min(startLimit - firstPage.offset, endLimit - lastPage.offset) > scrollDelta
									}
								) {
									layoutInfo.offsetFraction -= fractionDelta
									layoutInfo.firstPageOffset -= scrollDelta
									val pageList = pages as List<*>
									for (index in 0 until pageList.size) {
										(pageList[index] as MeasuredPage).shift(scrollDelta)
									}
									val before = layoutInfo.beforePages
									for (index in 0 until before.size) {
										(before[index] as MeasuredPage).shift(scrollDelta)
									}
									val after = layoutInfo.afterPages
									for (index in 0 until after.size) {
										(after[index] as MeasuredPage).shift(scrollDelta)
									}
									if (!layoutInfo.movedForward && scrollDelta > 0) {
										layoutInfo.movedForward = true
									}
									state.applyLayout(layoutInfo, true)
									state.placementTrigger.value = Unit
									return@remeasure
								}
							}
						}
					}
					val owner = position.owner as PagerState
					// The slow path adds the consumed pixels to the stored offset fraction and
					// forces a remeasure if one is available.
					val fraction = if (owner.pageSpan() == 0) 0f else consumedInt.toFloat() / owner.pageSpan()
					val newOffsetFraction = position.offsetFraction() + fraction
					(position.offsetFractionState as FloatStateImpl).setFloat(newOffsetFraction)
					val remeasurement = (state.remeasurementState as MutableStateImpl).value as Remeasurement?
					if (remeasurement != null) {
						remeasurement.forceRemeasure()
					}
				}
				// At a boundary only the clamped amount is reported as consumed; otherwise the
				// whole input is reported, including the fraction kept for later.
				floatValue = if (hitBoundary) consumed.toFloat() else floatValue
			}
			floatValue
		}

		27 -> {
			val floatValue = (p1 as Number).toFloat()
			val state = (callableImpl as PagerScrollScope).state
			// The pixel delta becomes a whole number of pages, rounded to the nearest. For
			// example, 420px with a span of 300 is 1.4, which rounds to 1, and the target page
			// index is clamped into range.
			val pages = (if (state.pageSpan() != 0) floatValue / state.pageSpan() else 0f).roundToInt()
			val index = state.coercePage(state.firstPageIndex() + pages)
			state.targetPageState.setInt(index)
			Unit
		}

		// Chooses the transition from the positions of both destinations in the back stack
		28 -> {
			val scope = p1 as AnimatedContentScope
			val from = scope.initialState() as Destination
			val to = scope.targetState() as Destination
			val navigationState = (callableImpl as NavigationHost).navigationState
			run ordered@{
				// Moving to an entry destination from a non-entry one is always treated as
				// forward. Otherwise positions are looked up in a copy of the back stack.
				if (to !is EntryDestination || from is EntryDestination) {
					val backStack = navigationState.backStack.toMutableList()
					val fromIndex = backStack.indexOf(from)
					val toIndex = backStack.indexOf(to)
					if (toIndex != -1 && fromIndex != -1) {
						// A target later in the back stack animates forward; an earlier or equal
						// position uses the back transition.
						if (toIndex > fromIndex) {
							return@ordered
						}
					} else {
						val message = "One of the destinations (" + from + " [" + fromIndex + "], " + to + " [" +
							toIndex + "]) is not in the back stack. Assuming forward transition."
						// When either destination is missing from the back stack, an error is
						// logged.
						Log.e("[Purchases]", message)
					}
					return ContentTransition(
						Transitions.enter(TransitionSpecs.backEnter),
						Transitions.exit(TransitionSpecs.backExit)
					)
				}
			}
			ContentTransition(
				Transitions.enter(TransitionSpecs.forwardEnter),
				Transitions.exit(TransitionSpecs.forwardExit)
			)
		}

		else -> {
			val mediaUrl = p1 as String
			// Returns the URL paired with its cached file, or null when the cache has no file for
			// it.
			val file = (callableImpl as MediaCache).cachedFile(mediaUrl)
			if (file != null) Pair(mediaUrl, file) else null
		}
	}
	}
}
