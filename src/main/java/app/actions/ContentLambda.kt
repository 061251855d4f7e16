/*
 * Bundles seven composable calls into one callback selected by `variant`. Each constructor fills
 * up to four untyped slots plus `changed` and `defaults`. `invoke` takes the composer from `p1`
 * and casts the slots back for the chosen function. Every branch passes `changed or 1`, which
 * always has its lowest bit set, together with `defaults` unchanged. `p2` is never read.
 */
package app.actions

import W.E0_2
import W.h1_2

import kotlin.jvm.internal.Lambda

class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the bundled bodies invoke runs
    @JvmField
    val variant: Int
    @JvmField
    val first: Any?
    @JvmField
    val third: Any?
    @JvmField
    val second: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val changed: Int
    @JvmField
    val defaults: Int

    /**
     * Parameter order differs from field order here (third before second), but `invoke` reads the
     * fields by name, so the swap only affects call sites.
     */
    constructor(
        first: Dc.ComponentViewStyle?,
        third: Tc.PaywallComponentsState?,
        second: androidx.compose.ui.Modifier?,
        fourth: Zc.ComponentClickHandler?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        variant = 1
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            // Variant 0 passes `first` without a cast, so any value stored there reaches
            // `D1.b_2.e` as it is.
            0 -> {
                val composer = p1 as a0.p_2?
                D1.b_2.e(
                    first, second as androidx.compose.ui.Modifier?, third as B.D_2?, fourth as i0.f_2?, composer,
                    a0.x_2.w(changed or 1), defaults
                )
                Unit
            }
            1 -> {
                val composer = p1 as a0.p_2?
                bj.a_2.q(
                    first as Dc.ComponentViewStyle?, third as Tc.PaywallComponentsState?, second as androidx.compose.ui.Modifier?, fourth as Zc.ComponentClickHandler?, composer,
                    a0.x_2.w(changed or 1), defaults
                )
                Unit
            }
            2 -> {
                val composer = p1 as a0.p_2?
                H4.f_2.d(
                    first as Mb.PaywallTextStyle?, third as Mb.PaywallDisplayOptions?, fourth as Sc.C_2?, second as androidx.compose.ui.Modifier?, composer,
                    a0.x_2.w(changed or 1), defaults
                )
                Unit
            }
            3 -> {
                val composer = p1 as a0.p_2?
                a.a_2.e(
                    first as T.f_2?, second as T.P_2?, third as T.D_2?, fourth as i0.f_2?, composer,
                    a0.x_2.w(changed or 1), defaults
                )
                Unit
            }
            4 -> {
                val composer = p1 as a0.p_2?
                W.c0_2.a(
                    first as W.E_2?, second as E0_2?, third as h1_2?, fourth as i0.f_2?, composer,
                    a0.x_2.w(changed or 1), defaults
                )
                Unit
            }
            5 -> {
                val composer = p1 as a0.p_2?
                androidx.compose.ui.viewinterop.a_2.a(
                    first as Function1<*, *>?, second as androidx.compose.ui.Modifier?, third as Function1<*, *>?,
                    fourth as Function1<*, *>?, composer, a0.x_2.w(changed or 1), defaults
                )
                Unit
            }
            else -> {
                val composer = p1 as a0.p_2?
                n1.i_2.a(
                    first as androidx.compose.ui.window.PopupPositionProvider?, second as Zi.a_2?, third as androidx.compose.ui.window.PopupProperties?, fourth as i0.f_2?, composer,
                    a0.x_2.w(changed or 1), defaults
                )
                Unit
            }
        }
    }

    constructor(
        first: Mb.PaywallTextStyle?,
        third: Mb.PaywallDisplayOptions?,
        fourth: Sc.C_2?,
        second: androidx.compose.ui.Modifier?,
        changed: Int,
        defaults: Int
    ) : super(2) {
        variant = 2
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = second
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Only this constructor takes the variant, and it is used for variants 0 and 3 to 6; the
     * fourth slot is typed `Function<Any?>?` here, though branches cast it to other types.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Function<Any?>?,
        changed: Int,
        defaults: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
        this.defaults = defaults
    }
}
