/*
 * Packs several two-argument callbacks into one class: the constructor chosen fixes `variant` and
 * fills six untyped slots plus `number`, and `invoke` casts those slots back according to
 * `variant`. Variants 0, 1, 2 and 6 forward the stored values to one fixed function each, passing
 * the composer from `p1`. Variant 3 runs `A0_2.b` with the scaffold slots unless the skip test
 * passes. Variant 5 measures the slots with the scope in `p1` and the constraints in `p2`, derives
 * the fab and snackbar offsets, and creates a variant-4 instance that pads the main content.
 * Variant 5 then returns the layout result from `o0`.
 */
package app.actions

import W.A0_2
import W.B0_2
import W.y0_2

import app.geometry.StackShadow

import kotlin.jvm.internal.Lambda

class ScaffoldLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the bundled bodies invoke runs
    @JvmField
    val variant: Int
    /**
     * Its meaning depends on `variant`: in 5 it is the fab position, in 4 the top bar height, in 3
     * the first argument of `A0_2.b`, and in 0, 1, 2 and 6 the base of the flags passed on.
     */
    @JvmField
    val number: Int
    /**
     * These slots hold different types in each variant and are cast back only inside `invoke`, so
     * a value of the wrong type given to the generic constructor fails with a ClassCastException
     * only when `invoke` runs.
     */
    @JvmField
    val first: Any?
    @JvmField
    val sixth: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?

    constructor(
        number: Int,
        first: Function2<*, *, *>?,
        sixth: i0.f_2?,
        second: Function2<*, *, *>?,
        third: Function2<*, *, *>?,
        fourth: androidx.compose.foundation.layout.WindowInsets?,
        fifth: Function2<*, *, *>?
    ) : super(2) {
        // Unlike variants 0, 1, 2 and 6, this variant passes a literal 0 as the final argument
        // rather than `number or 1`.
        variant = 3
        this.number = number
        this.first = first
        this.sixth = sixth
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                // `number or 1` always sets the lowest bit, so 6 becomes 7 and 7 stays 7; branches
                // 1, 2 and the else branch do the same.
                val composer = p1 as a0.p_2?
                androidx.compose.animation.a_2.d(
                    first as B.t0_2<*>?, second as Function1<*, *>?, third as androidx.compose.ui.Modifier?, fourth as c0_2?,
                    fifth as d0_2?, sixth as i0.f_2?, composer, a0.x_2.w(number or 1)
                )
                Unit
            }
            1 -> {
                val composer = p1 as a0.p_2?
                bj.a_2.f(
                    first as Dc.StackViewStyle?, second as Tc.PaywallComponentsState?, fourth as Zc.ComponentClickHandler?, fifth as StackShadow?, sixth as Float?,
                    third as androidx.compose.ui.Modifier?, composer, a0.x_2.w(number or 1)
                )
                Unit
            }
            2 -> {
                val composer = p1 as a0.p_2?
                Pj.d_2.c(
                    first as nc.PaywallOptions?, second as ac.PaywallViewModel?, fourth as Uc.ResolvedPaywallState?, fifth as Tc.n?, third as androidx.compose.ui.Modifier?,
                    sixth as Zi.a_2?, composer, a0.x_2.w(number or 1)
                )
                Unit
            }
            3 -> {
                val composer = p1 as a0.p_2?
                if (((p2 as Number).toInt() and 3) == 2 && composer!!.B()) {
                    composer.S()
                } else {
                    val topBar = first as Function2<*, *, *>?
                    val content = sixth as i0.f_2?
                    val snackbar = second as Function2<*, *, *>?
                    val fab = third as Function2<*, *, *>?
                    val contentWindowInsets = fourth as androidx.compose.foundation.layout.WindowInsets?
                    val bottomBar = fifth as Function2<*, *, *>?
                    A0_2.b(number, topBar, content, snackbar, fab, contentWindowInsets, bottomBar, composer, 0)
                }
                Unit
            }
            4 -> {
                val composer = p1 as a0.p_2?
                val changed = (p2 as Number).toInt()
                // The fields are read by position as filled at the variant-5 call site: `first`
                // holds the insets, `second` the scope, `third` the top bar placeables, `number`
                // the top bar height, `fourth` the bottom bar placeables and `fifth` the bottom
                // bar height.
                val measureScope = second as J0.l0_2?
                if ((changed and 3) == 2 && composer!!.B()) {
                    composer.S()
                } else {
                    val insets = first as H.g0_2?
                    val insetsPadding = H.J_2(insets, measureScope)
                    // With no top bar placeables the top padding comes from the insets; otherwise
                    // it is the top bar height passed through `E`, so a 64-pixel top bar yields
                    // `E(64)`.
                    val top = if ((third as ArrayList<*>).isEmpty()) insetsPadding.d() else measureScope!!.E(number)
                    // A bottom bar height is used only when bottom bar placeables exist, so it is
                    // never null when it is read in that case.
                    val bottomBarHeight = if (!(fourth as ArrayList<*>).isEmpty()) fifth as Int? else null
                    val bottom = if (bottomBarHeight != null) measureScope!!.E(bottomBarHeight) else insetsPadding.a()
                    // Start and end padding come from the insets resolved for the scope's layout
                    // direction, so they swap sides in right-to-left layouts.
                    val start = androidx.compose.foundation.layout.a_2.f(insetsPadding, measureScope!!.layoutDirection)
                    val end = androidx.compose.foundation.layout.a_2.e(insetsPadding, measureScope.layoutDirection)
                    val paddingValues = androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom)
                    (sixth as i0.f_2).invoke(paddingValues, composer, 0)
                }
                Unit
            }
            5 -> {
                // Measures every scaffold slot and hands the results to the placement block
                val measureScope = p1 as J0.l0_2
                // The whole layout takes its width and height from these incoming constraints,
                // while every slot is measured against the derived `looseConstraints`.
                val constraints = (p2 as androidx.compose.ui.unit.Constraints).a
                val insets = fourth as H.g0_2?
                val width = androidx.compose.ui.unit.Constraints.h(constraints)
                val height = androidx.compose.ui.unit.Constraints.g(constraints)
                val looseConstraints = androidx.compose.ui.unit.Constraints.a(constraints, 0, 0, 0, 0, 10)

                val topBar = first as Function2<*, *, *>?
                val topBarMeasurables = measureScope.Z(B0_2.TopBar, topBar)
                val topBarPlaceables = ArrayList<androidx.compose.ui.layout.Placeable>(topBarMeasurables.size)
                for (index in 0 until topBarMeasurables.size) {
                    topBarPlaceables.add((topBarMeasurables[index] as androidx.compose.ui.layout.Measurable).V(looseConstraints))
                }
                // An absent top bar gives a height of 0, never null.
                val topBarHeight = topBarPlaceables.maxByOrNull { it.c }?.c ?: 0

                val snackbar = second as Function2<*, *, *>?
                val snackbarMeasurables = measureScope.Z(B0_2.Snackbar, snackbar)
                val snackbarPlaceables = ArrayList<androidx.compose.ui.layout.Placeable>(snackbarMeasurables.size)
                for (index in 0 until snackbarMeasurables.size) {
                    // Snackbars are measured against the loose constraints reduced by the negated
                    // sum of insets `d` and `b` and by the negated insets `c`; `insets!!` throws
                    // only when there is at least one snackbar measurable.
                    snackbarPlaceables.add(
                        (snackbarMeasurables[index] as androidx.compose.ui.layout.Measurable).V(
                            j1.b_2.j(
                                -insets!!.d(measureScope, measureScope.layoutDirection) -
                                    insets.b(measureScope, measureScope.layoutDirection),
                                -insets.c(measureScope),
                                looseConstraints
                            )
                        )
                    )
                }
                val snackbarHeight = snackbarPlaceables.maxByOrNull { it.c }?.c ?: 0
                // Width and height are maximised separately, so they can come from two different
                // placeables.
                val snackbarWidth = snackbarPlaceables.maxByOrNull { it.b }?.b ?: 0

                val fab = third as Function2<*, *, *>?
                val fabMeasurables = measureScope.Z(B0_2.Fab, fab)
                val fabPlaceables = ArrayList<androidx.compose.ui.layout.Placeable>(fabMeasurables.size)
                for (index in 0 until fabMeasurables.size) {
                    val placeable = (fabMeasurables[index] as androidx.compose.ui.layout.Measurable).V(
                        j1.b_2.j(
                            -insets!!.d(measureScope, measureScope.layoutDirection) -
                                insets.b(measureScope, measureScope.layoutDirection),
                            -insets.c(measureScope),
                            looseConstraints
                        )
                    )
                    // Fabs with an empty size are left out
                    if (placeable.c != 0 && placeable.b != 0) {
                        fabPlaceables.add(placeable)
                    }
                }
                // The position picks the fab's horizontal slot: 0 is the start edge, 2 and 3 are
                // the end edge, and any other value centres it.
                val fabPosition = number
                val fabPlacement: B8.r_2? = if (!fabPlaceables.isEmpty()) {
                    val fabWidth = fabPlaceables.maxByOrNull { it.b }!!.b
                    val fabHeight = fabPlaceables.maxByOrNull { it.c }!!.c
                    val fabLeft: Int
                    // With width 1080, a margin from `e0(A0_2.a)` of 16 and a fab width of 56,
                    // position 0 gives 16 in left-to-right layouts and 1080 - 16 - 56 = 1008 in
                    // right-to-left layouts.
                    if (fabPosition == 0) {
                        if (measureScope.layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) {
                            fabLeft = measureScope.e0(A0_2.a)
                        } else {
                            fabLeft = width - measureScope.e0(A0_2.a) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        // With the same numbers, a centred fab starts at (1080 - 56) / 2 = 512.
                        fabLeft = (width - fabWidth) / 2
                    } else if (measureScope.layoutDirection != androidx.compose.ui.unit.LayoutDirection.Ltr) {
                        fabLeft = measureScope.e0(A0_2.a)
                    } else {
                        fabLeft = width - measureScope.e0(A0_2.a) - fabWidth
                    }
                    // Field `c` of this object is read back below as the fab height.
                    B8.r_2(fabLeft, fabHeight, 9)
                } else {
                    null
                }

                // The bottom bar lambda is wrapped before it is measured, so this slot is always
                // measured, even when `fifth` is null.
                val bottomBarWrapper = W.b_2(2, fifth as Function2<*, *, *>?)
                val bottomBarContent = i0.f_2(-2146438447, bottomBarWrapper, true)
                val bottomBarMeasurables = measureScope.Z(B0_2.BottomBar, bottomBarContent)
                val bottomBarPlaceables = ArrayList<androidx.compose.ui.layout.Placeable>(bottomBarMeasurables.size)
                for (index in 0 until bottomBarMeasurables.size) {
                    bottomBarPlaceables.add((bottomBarMeasurables[index] as androidx.compose.ui.layout.Measurable).V(looseConstraints))
                }
                // Unlike the top bar, an absent bottom bar leaves null, and later code treats null
                // as "no bottom bar".
                val bottomBarHeight: Int? = bottomBarPlaceables.maxByOrNull { it.c }?.c

                // With a bottom bar and a position other than 3, the fab sits above it: 80 + 56 +
                // 16 = 152; otherwise it sits the margin plus the inset `c` above the bottom.
                val fabOffsetFromBottom: Int? = if (fabPlacement != null) {
                    val fabHeight = fabPlacement.c
                    if (bottomBarHeight != null && fabPosition != 3) {
                        bottomBarHeight + fabHeight + measureScope.e0(A0_2.a)
                    } else {
                        measureScope.e0(A0_2.a) + fabHeight + insets!!.c(measureScope)
                    }
                } else {
                    null
                }
                // The snackbar is raised above the fab, else above the bottom bar, else above the
                // inset `c`: a 48-pixel snackbar over a 152 fab offset gives 200; with no snackbar
                // height the offset is 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets!!.c(measureScope))
                } else {
                    0
                }

                // The generic constructor's argument order maps these values onto first, second,
                // third, number, fourth, fifth and sixth, which is the layout that branch 4 reads.
                val bodyContent = ScaffoldLambda(
                    insets, measureScope, topBarPlaceables, topBarHeight, bottomBarPlaceables,
                    bottomBarHeight, sixth as i0.f_2?, 4
                )
                val mainContent = i0.f_2(-1213360416, bodyContent, true)
                val mainMeasurables = measureScope.Z(B0_2.MainContent, mainContent)
                val mainPlaceables = ArrayList<androidx.compose.ui.layout.Placeable>(mainMeasurables.size)
                for (index in 0 until mainMeasurables.size) {
                    mainPlaceables.add((mainMeasurables[index] as androidx.compose.ui.layout.Measurable).V(looseConstraints))
                }
                val placement = y0_2(
                    mainPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlacement,
                    width, snackbarWidth, insets, measureScope, height, snackbarOffsetFromBottom,
                    bottomBarHeight, fabPlaceables, fabOffsetFromBottom
                )
                // Unlike the other branches, this one returns the result of `o0`, not Unit.
                measureScope.o0(width, height, Li.x_2.b, placement)
            }
            else -> {
                // This branch handles variant 6 and any other value not matched above.
                val composer = p1 as a0.p_2?
                Pj.l_2.g(
                    first as String?, second as Tc.PaywallComponentsState?, third as String?, fourth as H4.i_2?,
                    fifth as Function2<*, *, *>?, sixth as Zc.ComponentClickHandler?, composer, a0.x_2.w(number or 1)
                )
                Unit
            }
        }
    }

    constructor(
        first: B.t0_2<*>?,
        second: Function1<*, *>?,
        third: androidx.compose.ui.Modifier?,
        fourth: c0_2?,
        fifth: d0_2?,
        sixth: i0.f_2?,
        number: Int
    ) : super(2) {
        variant = 0
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.number = number
    }

    constructor(
        first: Dc.StackViewStyle?,
        second: Tc.PaywallComponentsState?,
        fourth: Zc.ComponentClickHandler?,
        fifth: StackShadow?,
        sixth: Float?,
        third: androidx.compose.ui.Modifier?,
        number: Int
    ) : super(2) {
        variant = 1
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.third = third
        this.number = number
    }

    /**
     * This is the only constructor that takes the variant explicitly; variant 5 uses it to create
     * the variant-4 content lambda.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        number: Int,
        fourth: Any?,
        fifth: Any?,
        sixth: i0.f_2?,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.number = number
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    constructor(
        first: String?,
        second: Tc.PaywallComponentsState?,
        third: String?,
        fourth: H4.i_2?,
        fifth: Function2<*, *, *>?,
        sixth: Zc.ComponentClickHandler?,
        number: Int
    ) : super(2) {
        // No branch tests for 6 directly, so this variant runs through the else branch of
        // `invoke`.
        variant = 6
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.number = number
    }

    constructor(
        first: nc.PaywallOptions?,
        second: ac.PaywallViewModel?,
        fourth: Uc.ResolvedPaywallState?,
        fifth: Tc.n?,
        third: androidx.compose.ui.Modifier?,
        sixth: Zi.a_2?,
        number: Int
    ) : super(2) {
        variant = 2
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.third = third
        this.sixth = sixth
        this.number = number
    }
}
