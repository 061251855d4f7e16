/*
 * Builds the lambdas used during layout and tab mapping. The private constructor stores a mode
 * plus four untyped slots, and each public constructor fixes the mode and what goes in those
 * slots; invoke casts the slots back according to the mode. start carries the tab index for mode 0
 * and an available size for the other modes. The placing modes expect a PlacementScope and return
 * Unit, while mode 0 expects a TabScope and returns a PartialResult.
 */
package briletra

import app.util4.RectF
import common.ScopedMapper
import layout.LayoutModifier
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import result.PartialResult
import rowcolumn.Arrangements
import rowcolumn.RowColumnMeasurePolicy
import rowcolumn.RowColumnParentData
import spacing.SpacingDefaults
import textfield.HorizontalScrollModifier
import textfield.TextLayoutProxy
import textfield.VerticalScrollModifier
import textfield.cursorRectInScroller
import ui.brush.Orientation
import ui.tabcontrol.TabsComponent
import unit.LayoutDirection

/**
 * Mode 0 maps with a temporarily selected tab index; mode 1 places row/column children;
 * modes 2 and 3 place horizontally or vertically scrolled text; mode 4 places wrapped rows.
 */
class LayoutPlacer private constructor(
    private val mode: Int,
    private val start: Int,
    private val context: Any?,
    private val target: Any?,
    private val payload: Any?,
) : (Any?) -> Any? {

    /**
     * Mode 0: start is the tab index that stays selected while the mapping runs.
     */
    constructor(
        start: Int,
        buttons: ButtonsItem,
        mapper: PartialMapper,
        tabs: TabsComponent,
    ) : this(0, start, buttons, mapper, tabs)

    /**
     * The caller chooses the mode; modes 2 and 3 read these slots for scrolled text, and size is
     * the limit passed to the scroller update.
     */
    constructor(
        scope: MeasureScope,
        modifier: LayoutModifier,
        placeable: Placeable,
        size: Int,
        mode: Int,
    ) : this(mode, size, scope, modifier, placeable)

    /**
     * Mode 4: size is the width each row is arranged within, and rowPositions holds each row's y,
     * indexed like rows.
     */
    constructor(
        rows: ArrayList<*>,
        scope: MeasureScope,
        size: Int,
        rowPositions: ArrayList<*>,
    ) : this(4, size, rows, scope, rowPositions) {
        val outerSpacing = SpacingDefaults.outerSpacing
    }

    /**
     * Mode 1: positions gives each placeable's x in order, and size is the height that children
     * are aligned within.
     */
    constructor(
        placeables: Array<out Placeable?>,
        policy: RowColumnMeasurePolicy,
        size: Int,
        positions: IntArray,
    ) : this(1, size, placeables, policy, positions)

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope = value as TabScope
                // A new ScopedMapper is built on every call from the stored buttons, mapper and
                // tabs.
                val mapper = ScopedMapper(7, context as ButtonsItem, target as PartialMapper, payload as TabsComponent)
                // The selected index is set only for the duration of the mapping
                val previous = TabScope.copyOf(scope)
                scope.selectedIndex = start
                val result = mapper.invoke(scope)
                scope.selectedIndex = previous.selectedIndex
                // A result of any other type fails this cast with a ClassCastException.
                result as PartialResult<*>
            }
            1 -> {
                val scope = value as PlacementScope
                val placeables = context as Array<out Placeable?>
                val policy = target as RowColumnMeasurePolicy
                val positions = payload as IntArray
                var index = 0
                // Every slot must be non-null, since a null placeable throws at the !! below.
                for (placeable in placeables) {
                    val next = index + 1
                    val current = placeable!!
                    val parentData = current.parentData
                    val rowColumnData = parentData as? RowColumnParentData
                    val crossAxisAlignment = rowColumnData?.crossAxisAlignment
                    // A child's own cross-axis alignment takes precedence over the policy's, and
                    // either way the free space is start minus the child height: with start 100
                    // and height 40, a centering alignment gives y 30.
                    val y = if (crossAxisAlignment != null) {
                        crossAxisAlignment.align(start - current.height, LayoutDirection.Ltr)
                    } else {
                        policy.alignment.align(0, start - current.height)
                    }
                    // positions is read in step with placeables, so it must be at least as long.
                    PlacementScope.place(scope, current, positions[index], y)
                    index = next
                }
                Unit
            }
            2 -> {
                val scope = value as PlacementScope
                val placeable = payload as Placeable
                val measureScope = context as MeasureScope
                val modifier = target as HorizontalScrollModifier
                val cursorOffset = modifier.cursorOffset
                val scrollerPosition = modifier.scrollerPosition
                val transformedText = modifier.transformedText
                val layoutResult = modifier.textLayoutResultProvider.invoke() as TextLayoutProxy?
                val cursorRect: RectF = cursorRectInScroller(
                    measureScope,
                    cursorOffset,
                    transformedText,
                    layoutResult?.value,
                    measureScope.layoutDirection == LayoutDirection.Rtl,
                    placeable.width,
                )
                // start is the viewport width; the content is then shifted left by the rounded
                // scroll offset, so an offset of 12.6 places it at x -13.
                scrollerPosition.update(Orientation.Horizontal, cursorRect, start, placeable.width)
                PlacementScope.placeRelative(scope, placeable, Math.round(-scrollerPosition.offset), 0)
                Unit
            }
            3 -> {
                val scope = value as PlacementScope
                val placeable = payload as Placeable
                val measureScope = context as MeasureScope
                val modifier = target as VerticalScrollModifier
                val cursorOffset = modifier.cursorOffset
                val scrollerPosition = modifier.scrollerPosition
                val transformedText = modifier.transformedText
                val layoutResult = modifier.textLayoutResultProvider.invoke() as TextLayoutProxy?
                val cursorRect: RectF = cursorRectInScroller(
                    measureScope,
                    cursorOffset,
                    transformedText,
                    layoutResult?.value,
                    false,
                    placeable.width,
                )
                // The same update runs vertically, checking the content height against start and
                // shifting the y instead of the x.
                scrollerPosition.update(Orientation.Vertical, cursorRect, start, placeable.height)
                PlacementScope.placeRelative(scope, placeable, 0, Math.round(-scrollerPosition.offset))
                Unit
            }
            else -> {
                val scope = value as PlacementScope
                val rows = context as ArrayList<*>
                val measureScope = target as MeasureScope
                // Converted to pixels per item through the measure scope's density.
                val itemSpacing = SpacingDefaults.itemSpacing
                val rowPositions = payload as ArrayList<*>
                val rowCount = rows.size
                for (i in 0 until rowCount) {
                    val row = rows[i] as List<*>
                    val count = row.size
                    val widths = IntArray(count)
                    for (k in 0 until count) {
                        // Every item but the last is followed by the item spacing
                        widths[k] = (row[k] as Placeable).width + (
                            if (k < com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2.W(row)) {
                                measureScope.roundToPx(itemSpacing)
                            } else {
                                0
                            }
                        )
                    }
                    // Each row is packed from the start edge within start pixels using the padded
                    // widths, so the spacing lands between items: widths 50 and 30 with 8px
                    // spacing become 58 and 30, giving positions 0 and 58.
                    val arrangement = Arrangements.start
                    val positions = IntArray(count) { 0 }
                    val layoutDirection = measureScope.layoutDirection
                    arrangement.arrange(measureScope, start, widths, layoutDirection, positions)
                    val placedCount = row.size
                    for (k in 0 until placedCount) {
                        // The row's y is read from rowPositions at the same index, so it needs one
                        // entry per row.
                        PlacementScope.place(scope, row[k] as Placeable, positions[k], (rowPositions[i] as Number).toInt())
                    }
                }
                Unit
            }
        }
    }
}
