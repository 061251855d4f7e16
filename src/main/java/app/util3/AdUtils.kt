/*
 * Bundles two unrelated kinds of code: an abstract StateSnapshot listener, and a companion object
 * of stateless static helpers. The listener turns each paywall or purchase callback into strings
 * or maps and forwards it to an abstract handle method that a subclass implements. The helpers
 * cover several areas: RecyclerView scroll metrics, paywall template localization, ISO 8601 period
 * parsing, overflow-aware long arithmetic, text hit-testing and selection gestures, Bundle
 * conversion, and view factories. Most of the composables take a Composer and changed bits and
 * open a restart group. Each registers an update block when it finishes, so it can be recomposed
 * on its own with the same arguments. Apart from the volatile enabled flag, no helper shares state
 * with another, so they can be called in any order.
 */
package app.util3

import alignment.AlignmentMapper
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.support.v4.media.session.c_2
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.C_2
import androidx.recyclerview.widget.W_2
import androidx.recyclerview.widget.k0_2
import animation.ComposeHelpers
import animation.EnterTransition
import animation.EnterTransitions
import animation.ThemeRestart
import app.codec.CodecSource
import app.codec.CodecTarget
import app.flow.Easing
import app.flow.EasingCurves
import app.flow.TemplateResolver
import app.flow.TweenSpec
import app.media.AppFactory
import app.pricing.PriceFormatter
import app.privacy.DisclaimerData
import app.privacy.DisclaimerView
import app.privacy.LayoutChangeListener
import app.util2.CollectionUtils
import collections.ErrorMapper
import collections.Extensions
import com.google.android.gms.ads.AdError
import com.google.android.gms.internal.consent_sdk.zzpm
import com.moloco.sdk.internal.E_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.StoreTransaction
import components.AnimationConfig
import components.EasingType
import components.LayoutMode
import components.TransitionConfig
import components.TransitionType
import composables.ComposableLambda
import composables.ComposableLambdas
import composeutils.ComposeGroups
import content.ContentSlot
import contrast.ContrastUtils
import drawables.GradientBackground
import events.FailureEvent
import events.PackageEvent
import events.PaywallEvent
import events.StateSnapshot
import feedback.FeedbackType
import flow.collect.MutableInteractionSource
import font.FontAdjustments
import font.FontList
import font.FontLoaderConfig
import font.FontWeight
import font.ViewAdapterLoader
import fontxml.FontEntry
import geometry.OffsetUtils
import geometry.PositionTransform
import gestures.Gestures
import graphics.GraphicsUtils
import graphics.PackedColor
import graphics.Shape
import java.io.IOException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import layout.AlignedArrangement
import layout.Arrangements
import layout.BoxPolicies
import layout.HorizontalArrangement
import layout.InsetSides
import layout.InsetsPadding
import layout.LayoutSupport
import layout.RowPolicies
import layout.RowScopeInstance
import layout.SpacedArrangement
import layout.SpacerLayout
import localization.LocalizedConfig
import localization.LocalizedOption
import mappers.TransactionMapper
import material.ColorLocals
import material.ColorPalette
import material.ContentAlphaLocals
import material.ContentColorLocals
import material.DefaultRippleTheme
import material.IconRenderer
import material.IndicationDefaults
import material.ShapeLocals
import material.ShapeSet
import material.TypeScale
import material.TypographyLocals
import math.Rounding
import measure.LayoutUtils
import node.NodeUpdaters
import numbers.NumberFormatter
import org.xmlpull.v1.XmlPullParserException
import packing.Packing
import painting.PainterRef
import parsing.ParserException
import app.purchases2.PurchasePackage
import periods.ParseInt
import periods.PeriodUnit
import platform.CompositionLocals
import app.delegate.LayoutData
import app.delegate.TypedDelegate
import pointer.BatchEntry
import pointer.DispatchTarget
import pointer.EntryBatch
import pointer.EntryHelper
import pointer.Scheduler
import remoteinput.ChoiceInput
import ripple.RippleFactory
import ripple.RippleLocals
import rowlayout.RowContent
import rowlayout.RowItems
import rowlayout.SpacedRowRestart
import rowlayout.SpacerContent
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ProvidedValue
import runtime.RuntimeUtils
import runtime.SnapshotValue
import runtime.ValueHolder
import selection.SelectionAdjustments
import selection.SelectionColors
import app.purchases.lambdas.SelectionHandler
import selection.SelectionLocals
import app.purchases.lambdas.SwitchingLambda
import semantics.Role
import sizing.ComponentSize
import sizing.Dimension
import sizing.FillSizeConstraint
import sizing.FitSizeConstraint
import sizing.FixedSizeConstraint
import sizing.HorizontalDistribution
import sizing.SizeConstraint
import spacers.SpacerRestart
import strings.MatcherMatchResult
import strings.StringUtils
import taps.ClickState
import templates.ResolvedConfig
import templates.TemplateEngine
import templates.VariableValues
import text.BoundaryMap
import text.LineLayout
import text.PackedRange
import text.TextAffinity
import text.TextRanges
import textfield.DragCallback
import textfield.DragObserver
import app.billing.Measurable
import theming.ThemeContent
import ui.tabcontrol.ButtonStyle
import transitions.GreedyLayout
import transitions.RevealEffect
import transitions.SlideOffsets
import transitions.TransitionRestart
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierMaterializer
import units.Density
import units.Dp
import units.DpSizes
import units.LayoutDirection
import wrappers.ContentWrapper

abstract class AdUtils : StateSnapshot {

    /**
     * Members are exposed with JvmStatic so Java callers reach them as static methods on AdUtils.
     * None of them touch an AdUtils instance.
     */
    companion object {
        /**
         * Process-wide flag that starts as true. Being volatile, a write on one thread is seen by
         * reads on any other thread without locking.
         */
        @Volatile
        @JvmField
        var enabled: Boolean = true

        /**
         * Adds two longs and throws ArithmeticException on signed overflow instead of wrapping
         * around.
         */
        @JvmStatic
        fun checkedAdd2(a: Long, b: Long): Long {
            val c = a + b
            // Overflow is only possible when a and b share a sign and the sum's sign differs from
            // theirs. Differing input signs (a xor b < 0) or a sum that kept a's sign (a xor c >=
            // 0) therefore prove the result is exact. Example: Long.MAX_VALUE + 1 wraps to
            // Long.MIN_VALUE, both tests fail, and the exception is thrown.
            if (a xor b < 0 || a xor c >= 0) {
                return c
            }
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }

        /**
         * 计算可见区域内 itemView 的范围：按位置数量，或按像素跨度（不超过总空间）。
         * */
        @JvmStatic
        fun computeItemCount(
            state: k0_2,
            helper: C_2,
            childStart: View?,
            childEnd: View?,
            layoutManager: W_2,
            usePixelSpan: Boolean,
        ): Int {
            // All three scroll metrics share these guards. With no attached children, a zero
            // state.b(), or a missing boundary view, there is nothing to measure and 0 is
            // reported.
            if (layoutManager.childCount == 0) return 0
            if (state.b() == 0) return 0

            if (childStart == null || childEnd == null) return 0

            return if (!usePixelSpan) {
                // Position mode: the inclusive distance between the two adapter positions.
                // Children at positions 3 and 7 give |3 - 7| + 1 = 5, whichever argument comes
                // first.
                val i0 = abs(layoutManager.getPosition(childStart) - layoutManager.getPosition(childEnd))
                i0 + 1
            } else {
                // Pixel mode: the span from helper.e(childStart) to helper.b(childEnd), capped by
                // helper.l(). A span of 1200 with helper.l() at 1000 reports 1000.
                min(helper.l(), helper.b(childEnd) - helper.e(childStart))
            }
        }

        /**
         * 计算当前可见区域内的 itemView 显示在全部 itemView 中的偏移值。
         * */
        @JvmStatic
        fun computeScrollOffset(
            state: k0_2,
            helper: C_2,
            childStart: View?,
            childEnd: View?,
            layoutManager: W_2,
            usePixelSpan: Boolean,
            countFromEnd: Boolean,
        ): Int {
            if (layoutManager.childCount == 0) return 0
            if (state.b() == 0) return 0

            if (childStart == null || childEnd == null) return 0

            // Positions are ordered so the rest of the method works whichever boundary view the
            // caller passes first.
            val minPosition = min(layoutManager.getPosition(childStart), layoutManager.getPosition(childEnd))
            val maxPosition = max(layoutManager.getPosition(childStart), layoutManager.getPosition(childEnd))
            // countFromEnd counts the items after the last visible one instead of the items before
            // the first. With state.b() = 20 and visible positions 5..9 this gives 20 - 9 - 1 =
            // 10, otherwise 5. The max(0, …) keeps either result non-negative.
            val itemsBefore = if (countFromEnd) {
                max(0, state.b() - maxPosition - 1)
            } else {
                max(0, minPosition)
            }
            return if (!usePixelSpan) {
                itemsBefore
            } else {
                // Pixel mode estimates an average item size from the visible run, scales
                // itemsBefore by it, and adds the distance from childStart's helper.e edge to
                // helper.k(). Example: a span of 500 over 5 items gives avgSize 100. With
                // itemsBefore 5 and helper.k() - helper.e(childStart) = 30, the result is
                // round(530) = 530.
                val totalSpan = abs(helper.b(childEnd) - helper.e(childStart))
                val avgSize =
                    totalSpan / (abs(
                        layoutManager.getPosition(childStart) - layoutManager.getPosition(childEnd)
                    ) + 1).toFloat()
                Math.round(itemsBefore * avgSize + (helper.k() - helper.e(childStart)))
            }
        }

        /**
         * 计算所有 itemView 需要的空间。
         * 需确保 itemView 的大小一致。
         * */
        @JvmStatic
        fun computeScrollRange(
            state: k0_2,
            helper: C_2,
            childStart: View?,
            childEnd: View?,
            layoutManager: W_2,
            usePixelSpan: Boolean,
        ): Int {
            if (layoutManager.childCount == 0) return 0
            if (state.b() == 0) return 0

            if (childStart == null || childEnd == null) return 0

            // Position mode reports the whole range as state.b(), the same unit as the counts from
            // computeItemCount and computeScrollOffset.
            if (!usePixelSpan) {
                return state.b()
            } else {
                // Pixel mode extrapolates the average visible item size over all state.b() items.
                // A span of 500 over 5 items with state.b() = 40 gives 100 × 40 = 4000, and toInt
                // truncates any fraction.
                val totalSpan = helper.b(childEnd) - helper.e(childStart)
                val itemsCount = abs(layoutManager.getPosition(childStart) - layoutManager.getPosition(childEnd)) + 1
                val avgSize = totalSpan / itemsCount.toFloat()
                return (avgSize * state.b()).toInt()
            }
        }

        /**
         * Builds the resolved paywall text for one package by running every template field through
         * resolveTemplate. Per-package overrides take precedence over the shared fields for badge,
         * offerTag, planTitleOverride and complianceText.
         */
        @JvmStatic
        fun localizeTemplate(
            variableDataProvider: PriceFormatter,
            u: VariableValues,
            localizedConfiguration: LocalizedConfig,
            d0: PurchasePackage,
            locale: Locale
        ): ResolvedConfig {
            // Override entry keyed by the package identifier. Null means the package has none, and
            // then every fallback below uses the shared localized fields.
            val selectedPlanConfig = localizedConfiguration.overrides[d0.identifier]

            // Local helper that captures the provider, values, package and locale, so each field
            // needs only its template. It is also usable as a function reference in
            // let(::resolve).
            fun resolve(template: String): String =
                resolveTemplate(template, variableDataProvider, u, d0, locale)

            // With an override present, price comes only from the override's price template and is
            // null when that template is absent, even if u.priceAmount is set. Without an
            // override, the raw amount is formatted by c_2.J with the provider's numberFormatter
            // cast to NumberFormatter.
            val priceText = if (selectedPlanConfig != null) {
                selectedPlanConfig.price?.let { resolve(it) }
            } else {
                u.priceAmount?.let {
                    c_2.J(variableDataProvider.target as NumberFormatter, it.toDouble())
                }
            }

            // Optional fields stay null when their template is missing, while title and cta are
            // always resolved. Option ids and restrictedCountries pass through unchanged.
            return ResolvedConfig(
                title = resolve(localizedConfiguration.title),
                subtitle = localizedConfiguration.subtitle?.let(::resolve),
                cta = resolve(localizedConfiguration.cta),
                footerPlans = localizedConfiguration.footerPlans?.let(::resolve),
                redeemOfferBanner = localizedConfiguration.redeemOfferBanner?.let(::resolve),
                badge = selectedPlanConfig?.badge?.let(::resolve) ?: localizedConfiguration.badge?.let(::resolve),
                offerTag = selectedPlanConfig?.offerTag?.let(::resolve) ?: localizedConfiguration.offerTag?.let(::resolve),
                planTitleOverride = selectedPlanConfig?.planTitleOverride?.let(::resolve)
                    ?: localizedConfiguration.planTitleOverride?.let(::resolve),
                complianceText = selectedPlanConfig?.complianceText?.let(::resolve)
                    ?: localizedConfiguration.complianceText?.let(::resolve),
                price = priceText,
                options = localizedConfiguration.options.map {
                    LocalizedOption(
                        title = resolve(it.title),
                        caption = it.caption?.let(::resolve),
                        id = it.id
                    )
                },
                restrictedCountries = localizedConfiguration.restrictedCountries
            )
        }

        /**
         * 将 ISO 8601 格式时长拆分为年月周日，按最小的非零单位折算后四舍五入。
         * */
        @JvmStatic
        fun parsePeriod(iso8601: String): Period {
            // Only the date designators Y, M, W and D are accepted, in that fixed order, each
            // optional and allowing a decimal fraction. The (?!$) lookahead rejects a bare P.
            // Strings with time parts such as PT1H do not match. The pattern is compiled again on
            // every call.
            val regex = Pattern.compile(
                "^P(?!$)" +
                        "(\\d+(?:\\.\\d+)?Y)?" +
                        "(\\d+(?:\\.\\d+)?M)?" +
                        "(\\d+(?:\\.\\d+)?W)?" +
                        "(\\d+(?:\\.\\d+)?D)?$"
            )
            val matcher = regex.matcher(iso8601)

            // A successful match is wrapped in MatcherMatchResult. A failed match gives null, and
            // the elvis at the end then supplies the pair (0, UNKNOWN).
            val (value, unit) = (if (matcher.matches()) MatcherMatchResult(matcher, iso8601) else null)?.let { m ->
                val groups = m.groupValues()
                // groups[0] holds the whole match, so groups 1 to 4 are the year, month, week and
                // day parts with their letters. How ParseInt.INSTANCE treats an absent part or a
                // fraction is decided inside it.
                val y = (ParseInt.INSTANCE.invoke(groups[1]) as Number).toInt() // Y
                val mo = (ParseInt.INSTANCE.invoke(groups[2]) as Number).toInt() // M
                val w = (ParseInt.INSTANCE.invoke(groups[3]) as Number).toInt() // W
                val d = (ParseInt.INSTANCE.invoke(groups[4]) as Number).toInt() // D

                // The smallest non-zero unit wins, so P1Y2M is expressed in months and P1M3D in
                // days. An all-zero period such as P0D ends up UNKNOWN.
                val unit = when {
                    d > 0 -> PeriodUnit.DAY
                    w > 0 -> PeriodUnit.WEEK
                    mo > 0 -> PeriodUnit.MONTH
                    y > 0 -> PeriodUnit.YEAR
                    else -> PeriodUnit.UNKNOWN
                }

                // Larger units are converted into the chosen unit with fixed factors. A year
                // counts as 365 days, 365/7 weeks or 12 months, and a month as 30 days or 365/12/7
                // weeks. Example: P1Y2M becomes 12 + 2 = 14 months, and P1M3D becomes 30 + 3 = 33
                // days.
                val totalValue = when (unit) {
                    PeriodUnit.DAY -> (y * 365.0) + (mo * 30.0) + (w * 7.0) + d
                    PeriodUnit.WEEK -> (y * 52.142857142857146) + (mo * 4.345238095238096) + w
                    PeriodUnit.MONTH -> (y * 12.0) + mo
                    PeriodUnit.YEAR -> y.toDouble()
                    PeriodUnit.UNKNOWN -> 0.0
                }

                // The fractional totals from the week conversions are rounded here. P1Y1W gives
                // 52.14… + 1 ≈ 53.14 weeks and is reported as 53.
                val roundedValue = Rounding.roundToInt(totalValue)

                Pair(roundedValue, unit)
            } ?: Pair(0, PeriodUnit.UNKNOWN)
            // The input text is kept beside the derived value and unit, so even an unparsed string
            // keeps its original form in the Period.
            return Period(value, unit, iso8601)
        }

        /**
         * Replaces the template variables in originalString using a resolver built from the
         * provider, values, package and locale. localizeTemplate sends every field through here.
         */
        @JvmStatic
        fun resolveTemplate(
            originalString: String,
            variableDataProvider: PriceFormatter,
            u: VariableValues,
            d0: PurchasePackage,
            locale: Locale
        ): String {
            return TemplateEngine.replaceVariables(
                TemplateResolver(variableDataProvider, u, d0, locale, 11),
                originalString
            )
        }

        /**
         * Builds an AdError with the given code and message, tagged with a fixed domain string
         * that names the reporting SDK layer.
         */
        @JvmStatic
        fun createMintegralAdError(code: Int, message: String): AdError =
            AdError(code, message, "com.google.ads.mediation.mintegral")

        /**
         * Same shape as the factory above; only the domain string differs.
         */
        @JvmStatic
        fun createMbridgeAdError(code: Int, message: String): AdError =
            AdError(code, message, "com.mbridge.msdk")

        /**
         * Builds a ViewAdapterLoader from an AppFactory over the context and a FontLoaderConfig
         * holding the font weight adjustment.
         */
        @JvmStatic
        fun createResourceLoader(context: Context): ViewAdapterLoader {
            val g = AppFactory(context, 6)
            // The adjustment is queried only on API 31 and above. Older versions always get 0.
            val fontWeightAdjustment =
                if (Build.VERSION.SDK_INT >= 31) FontAdjustments.INSTANCE.fontWeightAdjustment(context) else 0
            val f = FontLoaderConfig(fontWeightAdjustment)
            return ViewAdapterLoader(g, f)
        }

        /**
         * Divides p by q and rounds the quotient with the requested RoundingMode. It starts from
         * truncating division and then decides whether to step one unit further from zero.
         */
        @JvmStatic
        fun divideRounded(p: Long, q: Long, mode: RoundingMode): Long {
            val div = p / q // throws if q == 0
            val rem = p - q * div // equals p % q

            // An exact division needs no rounding under any mode, so UNNECESSARY below is reached
            // only with a non-zero remainder.
            if (rem == 0L) {
                return div
            }

            /*
             * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just
             * have to deal with the cases where rounding towards 0 is wrong, which typically depends on
             * the sign of p / q.
             *
             * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
             */
            val signum = 1 or (p xor q shr 63).toInt()
            // increment means the truncated quotient moves one step in the direction of the true
            // quotient's sign.
            val increment: Boolean =
                when (mode) {
                    // Because exact results returned earlier, rem == 0L is always false here, so
                    // c_2.m receives false.
                    RoundingMode.UNNECESSARY -> {
                        c_2.m(rem == 0L)
                        false
                    }
                    RoundingMode.DOWN -> false
                    RoundingMode.UP -> true
                    // CEILING steps only when the true quotient is positive. 7 / 2 = 3 with
                    // remainder 1 becomes 4, while -7 / 2 stays -3.
                    RoundingMode.CEILING -> signum > 0
                    // FLOOR is the mirror case. -7 / 2 = -3 becomes -4, while 7 / 2 stays 3.
                    RoundingMode.FLOOR -> signum < 0
                    RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                        val absRem = abs(rem)
                        // Compares |rem| with the rest of |q|. For 7 / 2, |rem| = 1 and |q| -
                        // |rem| = 1, so the result is 0 and the value lies exactly on the half
                        // mark.
                        val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                        // subtracting two nonnegative longs can't overflow
                        // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                        if (cmpRemToHalfDivisor == 0L) { // exactly on the half mark
                            when (mode) {
                                RoundingMode.HALF_UP -> true
                                // HALF_EVEN steps only when the truncated quotient is odd. 7 / 2
                                // gives div 3, which is odd, so the result is 4. 5 / 2 gives div 2
                                // and stays 2.
                                RoundingMode.HALF_EVEN -> div and 1L != 0L
                                else -> false // RoundingMode.HALF_DOWN
                            }
                        } else {
                            // Off the half mark, all three half modes round to nearest. 8 / 3 has
                            // rem 2, and 2 - 1 = 1 > 0, so 2 becomes 3.
                            cmpRemToHalfDivisor > 0 // closer to the UP value
                        }
                    }
                    else -> throw AssertionError()
                }
            // Adding signum moves away from zero. Under UP, -7 / 2 gives -3 + (-1) = -4.
            return if (increment) div + signum else div
        }

        /** 固定尺寸转换为 Dp，其他尺寸约束没有 Dp 值。 */
        @JvmStatic
        fun SizeConstraint.toDp(): Dp? {
            // The when expression has no else branch, so it must cover every SizeConstraint kind.
            // A new kind will not compile until it is mapped here.
            return when (this) {
                is FixedSizeConstraint -> {
                    Dp(value)
                }
                is FillSizeConstraint -> {
                    null
                }
                is FitSizeConstraint -> {
                    null
                }
            }
        }

        /**
         * Maps the configured easing type to a curve. A null config falls back to EaseInOut,
         * matching the null branch.
         */
        @JvmStatic
        fun toEasing(t: AnimationConfig?): Easing =
            when (t?.easing) {
                EasingType.EASE_IN -> EasingCurves.EaseIn
                EasingType.EASE_OUT -> EasingCurves.EaseOut
                EasingType.EASE_IN_OUT -> EasingCurves.EaseInOut
                EasingType.LINEAR -> EasingCurves.Linear
                null -> EasingCurves.EaseInOut
            }

        /** 快速立方根近似：位运算得到初值，再做两次牛顿迭代。 */
        @JvmStatic
        fun cubeRoot(x: Float): Float {
            // The raw float bits are widened to Long and masked to 33 bits, divided by three, and
            // a fixed integer offset is added before the result is read back as a float guess.
            val intBitsOfX = java.lang.Float.floatToRawIntBits(x).toLong() and 0x1FFFFFFFFL
            val initialGuessIntBits = (intBitsOfX / 3).toInt() + 709952852
            var guess = Float.fromBits(initialGuessIntBits)

            // Each of these lines is one Newton step for g³ = x, namely g - (g - x/g²)/3. Example
            // with x = 27: a guess of 3.1 becomes 3.1 - (3.1 - 27/9.61)/3 ≈ 3.0032, and the second
            // step lands closer still to 3.
            guess -= 0.33333334f * (guess - x / (guess * guess))
            guess -= 0.33333334f * (guess - x / (guess * guess))
            return guess
        }

        @JvmStatic
        fun bundlesToChoices(
            items: Array<Bundle>?
        ): Array<ChoiceInput>? {
            // A null array stays null, and each Bundle becomes one ChoiceInput in the same order.
            // Missing keys take Bundle's defaults, such as null strings and false for
            // allowFreeFormInput. An absent allowedDataTypes list leaves the set empty.
            return items?.map { b ->
                val allowedTypes = HashSet<String>()
                b.getStringArrayList("allowedDataTypes")?.let { allowedTypes.addAll(it) }
                // The fifth argument is always 0; no bundle key feeds it.
                ChoiceInput(
                    b.getString("resultKey"),
                    b.getCharSequence("label"),
                    b.getCharSequenceArray("choices"),
                    b.getBoolean("allowFreeFormInput"),
                    0,
                    b.getBundle("extras"),
                    allowedTypes
                )
            }?.toTypedArray()
        }

        /**
         * Greatest common divisor of two longs, checked by c_2.l under the names a and b before
         * any work is done.
         */
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            c_2.l(a, "a")
            c_2.l(b, "b")
            // If either argument is zero the other is returned, so gcd(0, 0) is 0 and gcd(0, 12)
            // is 12.
            if (a == 0L) {
                // 0 % b == 0, so b divides a, but the converse doesn't hold.
                return b
            } else if (b == 0L) {
                return a // similar logic to above
            }
            // Factors of two are removed from both values and counted, and the smaller count is
            // restored by the final shift. Example: gcd(12, 18) reduces to 3 and 9 with counts 2
            // and 1.
            val aTwos = a.countTrailingZeroBits()
            var aLong = a shr aTwos // divide out all 2s
            val bTwos = b.countTrailingZeroBits()
            var bLong = b shr bTwos // divide out all 2s
            while (aLong != bLong) { // both a, b are odd
                // The key to the binary GCD algorithm is as follows:
                // Both a and b are odd.  Assume a > b; then gcd(a - b, b) = gcd(a, b).
                // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.
                val delta = aLong - bLong // can't overflow, since both are odd
                val minDeltaOrZero = delta and (delta shr 63) // equivalent to min(delta, 0)
                // equivalent to max(delta, 0) == abs(delta) == abs(aLong - bLong)
                aLong = delta - minDeltaOrZero - minDeltaOrZero // sets a to the absolute value of delta
                // a is now nonnegative and even
                bLong += minDeltaOrZero // sets b to min(originalA, originalB)
                aLong = aLong shr aLong.countTrailingZeroBits() // divide out all 2s, since 2 doesn't divide b
            }
            // Continuing the example: 3 and 9 differ by 6, which reduces to 3, and the loop ends
            // with bLong = 3. Shifting left by min(2, 1) = 1 then gives 6.
            return bLong shl min(aTwos, bTwos)
        }

        /**
         * Only primary and secondary are handed to the new CodecTarget.
         */
        @JvmStatic
        fun convertFrom(p: CodecSource): CodecTarget = CodecTarget(p.primary, p.secondary)

        /** 返回命中的行号；点击位置超出文本区域（含容差）时返回 -1。 */
        @JvmStatic
        fun LineLayout.findHitIndex(
            cachedBezierTrigger: Long,
            viewConfiguration: LayoutData?
        ): Int {
            // The tolerance comes from hitMargin() and is 0 without a configuration. In that case
            // the hit box is exactly the text bounds.
            val threshold = viewConfiguration?.hitMargin() ?: 0f

            // The y coordinate picks the line first. The point counts as a hit only if y is within
            // that line's top and bottom and x is within 0 to width, each widened by threshold.
            // hitX holds the vertical test and hitY the horizontal one. Example: width 200 with
            // threshold 10 accepts x = 205 but returns -1 for x = 215.
            val line = this.lineForY(OffsetUtils.y(cachedBezierTrigger))
            val hitX = OffsetUtils.y(cachedBezierTrigger) < this.lineTop(line) - threshold ||
                    OffsetUtils.y(cachedBezierTrigger) > this.lineBottom(line) + threshold
            val hitY = OffsetUtils.x(cachedBezierTrigger) < -threshold ||
                    OffsetUtils.x(cachedBezierTrigger) > this.width + threshold
            return if (hitX || hitY) -1 else line
        }

        @JvmStatic
        fun Measurable.getCursorOffset(
            transform: PositionTransform,
            i: Int
        ): Long {
            // Needs both a layout result and coordinates. If either is missing, TextRanges.EMPTY
            // is returned, which is what getSelectionRange tests for.
            val layoutState = this.layoutState()
            val lines = if (layoutState != null) layoutState.result.lines else null
            val coordinates = this.coordinates()
            if (lines != null && coordinates != null) {
                // The root position of the node's origin is passed through transform and then
                // handed to rangeAt with index i and the default affinity.
                return lines.rangeAt(transform.transform(coordinates.localToRoot(0L)), i, TextAffinity.Default)
            }
            return TextRanges.EMPTY
        }

        @JvmStatic
        fun EntryBatch.allPointersUp(): Boolean {
            // Returns true only if every entry's type equals 2. An empty batch also returns true
            // because the loop never runs.
            for (i in entries.indices) {
                val change = entries[i]
                if (change.type != 2) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun Int.isPunctuation() = when (Character.getType(this)) {
            // Matches the seven Unicode punctuation categories reported by Character.getType.
            // Symbols such as '+' (a math symbol) and '$' (a currency symbol) are not included.
            Character.CONNECTOR_PUNCTUATION.toInt(),
            Character.DASH_PUNCTUATION.toInt(),
            Character.END_PUNCTUATION.toInt(),
            Character.FINAL_QUOTE_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
            Character.OTHER_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt() -> true
            else -> false
        }

        /**
         * Character.isWhitespace excludes the no-break space U+00A0, so it is added explicitly.
         */
        @JvmStatic
        fun Int.isWhitespaceOrNbsp() = Character.isWhitespace(this) || this == 0x00A0

        /**
         * Starts from isWhitespaceOrNbsp, then drops line and paragraph separators and '\n'. Every
         * other whitespace, including U+00A0, still counts as breaking.
         */
        @JvmStatic
        fun Int.isBreakingSpace() = isWhitespaceOrNbsp() && when (Character.getType(this)) {
            Character.LINE_SEPARATOR.toInt(),
            Character.PARAGRAPH_SEPARATOR.toInt() -> false
            else -> this != '\n'.code
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // The (1 - f)·start + f·stop form returns stop exactly when fraction is 1. Fractions
            // outside 0..1 extrapolate: lerp(0, 10, 1.5) = 15.
            return (1 - fraction) * start + fraction * stop
        }

        /** 按比例在两个整数之间插值 */
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            // The difference is scaled in Double and rounded with Math.round, so halves round up.
            // lerpInt(0.25, 10, 20) = 10 + round(2.5) = 13.
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        @JvmStatic
        fun scaleAlpha(color: Long, factor: Float): Long {
            // A NaN factor or a factor of 1 or more returns the color untouched, so alpha can only
            // shrink. Alpha 0.8 with factor 0.5 becomes 0.4.
            if (factor.isNaN() || factor >= 1.0f) return color
            return PackedColor.copyWithAlpha(color, PackedColor.alpha(color) * factor)
        }

        /** 按配置的进入动画显示内容：首次组合时不可见，启动后切换为可见。 */
        @JvmStatic
        fun TransitionContainer(config: TransitionConfig, content: ComposableLambda, composer: Composer, changed: Int) {
            // A restart group lets this scope recompose on its own. The update block registered at
            // the end re-invokes it with the same config and content.
            composer.startRestartGroup(391884057)
            // Only config's change bit is computed here. The body is skipped when that slot and
            // the caller's bits read unchanged and the composer allows skipping.
            if ((((if (composer.changedInstance(config)) 4 else 2) or changed) and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1463461260)
                val configChanged = composer.changed(config)
                // The visibility holder is remembered, but it is replaced with d_2.j(false)
                // whenever config changes or nothing is stored yet. A new configuration therefore
                // starts again from the initial value.
                var visibleState = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (configChanged || visibleState === empty) {
                    visibleState = androidx.compose.runtime.d_2.j(false)
                    composer.updateRememberedValue(visibleState)
                }
                val visible = visibleState as ValueHolder
                val defaultDelay = 0
                composer.endGroup(false)
                composer.startReplaceGroup(1463463365)
                val visibleChanged = composer.changed(visible)
                var effect = composer.rememberedValue()
                // RevealEffect is rebuilt whenever the holder changes, so it always targets the
                // current holder. launchedEffect is keyed on config, so a new configuration
                // restarts it.
                if (visibleChanged || effect === empty) {
                    effect = RevealEffect(visible, null)
                    composer.updateRememberedValue(effect)
                }
                val revealEffect = effect as RevealEffect
                composer.endGroup(false)
                RuntimeUtils.launchedEffect(revealEffect, composer, config)
                val isVisible = visible.value as Boolean
                val type = config.type
                val animation = config.animation
                val defaultDuration = 300
                // Each type builds a tween from the config's animation. When animation is null,
                // duration defaults to 300 and delay to 0. FADE_AND_SCALE combines a fade and a
                // scale with identical timing. The when has no else branch, so every
                // TransitionType must be handled here.
                val enter: EnterTransition = when (type) {
                    TransitionType.FADE -> {
                        val duration = animation?.duration ?: defaultDuration
                        val delay = animation?.delay ?: defaultDelay
                        val easing = toEasing(animation)
                        EnterTransitions.fadeIn(TweenSpec(duration, delay, easing), 2)
                    }
                    TransitionType.FADE_AND_SCALE -> {
                        val duration = animation?.duration ?: 300
                        val delay = animation?.delay ?: 0
                        val easing = toEasing(animation)
                        val fade = EnterTransitions.fadeIn(TweenSpec(duration, delay, easing), 2)
                        val scaleDuration = animation?.duration ?: defaultDuration
                        val scaleDelay = animation?.delay ?: defaultDelay
                        val scaleEasing = toEasing(animation)
                        fade.plus(EnterTransitions.scaleIn(TweenSpec(scaleDuration, scaleDelay, scaleEasing), 6))
                    }
                    TransitionType.SCALE -> {
                        val duration = animation?.duration ?: defaultDuration
                        val delay = animation?.delay ?: defaultDelay
                        val easing = toEasing(animation)
                        EnterTransitions.scaleIn(TweenSpec(duration, delay, easing), 6)
                    }
                    TransitionType.SLIDE -> {
                        val duration = animation?.duration ?: defaultDuration
                        val delay = animation?.delay ?: defaultDelay
                        val easing = toEasing(animation)
                        EnterTransitions.slideIn(TweenSpec(duration, delay, easing), SlideOffsets.INITIAL_OFFSET)
                    }
                }
                // isVisible drives the visibility call. The content is wrapped once through
                // rememberLambda and shown with the chosen enter transition.
                androidx.compose.animation.a_2.b(
                    isVisible, null, enter, null, null,
                    ComposableLambdas.rememberLambda(1879822145, ContentWrapper(content, 1), composer),
                    composer, 196608, 26
                )
            }
            // Set after the group closes, so a later recomposition of just this scope calls back
            // with the original arguments.
            composer.endRestartGroup()?.updateBlock = TransitionRestart(config, content, changed, 0)
        }

        /** Pops the button's content up with the button's entrance transition. */
        @JvmStatic
        fun AnimatedPopup(button: ButtonStyle, content: ComposableLambda, composer: Composer, changed: Int) =
            TransitionWrapper(button.transition, content, composer, changed)

        /** Shows the button's content in place, without a transition. */
        @JvmStatic
        fun ButtonContainer(button: ButtonStyle, content: ComposableLambda, composer: Composer, changed: Int) =
            TransitionWrapper(null, content, composer, changed)

        @JvmStatic
        fun SpacedRow(
            size: ComponentSize,
            dimension: Dimension,
            spacing: Float,
            modifier: Modifier,
            content: (RowItems) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            // Changed-bits value passed to each content lambda invoked below.
            val items = 6
            val distribution = dimension.distribution
            composer.startRestartGroup(1637061974)
            // Each parameter gets its own pair of bits, three bits apart: the higher value when
            // the composer reports a change, the lower value otherwise.
            val dirty = changed or (if (composer.changed(size)) 4 else 2) or
                    (if (composer.changed(dimension)) 32 else 16) or
                    (if (composer.changed(spacing)) 256 else 128) or
                    (if (composer.changed(modifier)) 2048 else 1024) or
                    (if (composer.changedInstance(content)) 16384 else 8192)
            // Skipping needs all five parameter slots to show only their unchanged bit, and bit 0
            // must be clear.
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val verticalAlignment = AlignmentMapper.toVertical(dimension.alignment)
                // START, END and CENTER put spacing between items and align the group. The three
                // SPACE_* distributions use plain Arrangements.Start at this level, and
                // distribution is handed on to RowItems below.
                val arrangement: HorizontalArrangement = when (distribution) {
                    HorizontalDistribution.START ->
                        SpacedArrangement(spacing, true, AlignedArrangement(Alignments.start, 0))
                    HorizontalDistribution.END ->
                        SpacedArrangement(spacing, true, AlignedArrangement(Alignments.end, 0))
                    HorizontalDistribution.CENTER ->
                        SpacedArrangement(spacing, true, AlignedArrangement(Alignments.centerHorizontally, 0))
                    HorizontalDistribution.SPACE_BETWEEN,
                    HorizontalDistribution.SPACE_AROUND,
                    HorizontalDistribution.SPACE_EVENLY -> Arrangements.Start
                }
                val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0)
                // A layout node is created when inserting and reused otherwise. Its measure
                // policy, locals and modifier are then pushed, and the key hash is written only
                // when it differs from the remembered one.
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeUpdaters.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeUtils.updateNode(NodeUpdaters.SetMeasurePolicy, composer, rowPolicy)
                RuntimeUtils.updateNode(NodeUpdaters.SetResolvedLocals, composer, locals)
                val setHash = NodeUpdaters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
                }
                RuntimeUtils.updateNode(NodeUpdaters.SetModifier, composer, rowModifier)
                val spacer = ComposableLambdas.rememberLambda(-865996447, SpacerContent(3, 2), composer)
                // content passes through d_2.k and is read back from its value. That read-back
                // lambda is what the invalidation check compares.
                val latestContentState = androidx.compose.runtime.d_2.k(content, composer)
                @Suppress("UNCHECKED_CAST")
                val latestContent = latestContentState.value as (RowItems) -> Unit
                composer.startReplaceGroup(-440704020)
                // RowItems is rebuilt, and content re-run against it, when spacing changed (slot
                // value 256), distribution changed, or the content lambda changed. A change to
                // size alone keeps the remembered items and does not call content again.
                val invalid = ((dirty and 0x380) == 256) or composer.changed(distribution) or
                        composer.changed(latestContent)
                var state = composer.rememberedValue()
                if (invalid || state === ComposerDefaults.Empty) {
                    state = RowItems(distribution, spacing, spacer, size.value)
                    @Suppress("UNCHECKED_CAST")
                    (latestContentState.value as (RowItems) -> Unit).invoke(state)
                    composer.updateRememberedValue(state)
                }
                val rowItems = state as RowItems
                composer.endGroup(false)
                val rowContent = ComposableLambdas.rememberLambda(
                    -1884036483, RowContent(0, rowItems, dimension, spacer), composer
                )
                // rowContent is invoked before and after the items' own content. Both calls share
                // the same RowItems, dimension and spacer.
                rowContent.invoke(composer, items)
                rowItems.content.invoke(RowScopeInstance.INSTANCE, composer, items)
                rowContent.invoke(composer, items)
                // Closes the row node opened by startReusableNode.
                composer.endGroup(true)
            }
            composer.endRestartGroup()?.updateBlock =
                SpacedRowRestart(size, dimension, spacing, modifier, content, changed, 0)
        }

        @JvmStatic
        fun ThemeProvider(
            colors: ColorPalette?,
            shapes: ShapeSet?,
            typography: TypeScale?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-891417079)
            var palette = colors
            // For colors, shapes and typography, a slot the caller left empty gets its changed bit
            // only when the parameter is not defaulted and the composer reports a change.
            // Otherwise it gets the unchanged bit.
            var dirty: Int = if ((changed and 6) == 0) {
                (if ((defaults and 1) == 0 && composer.changed(colors)) 4 else 2) or changed
            } else {
                changed
            }
            var shapeSet = shapes
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.changed(shapes)) 32 else 16)
            }
            var typeScale = typography
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(typography)) 256 else 128)
            }
            // content's slot is only checked when the caller left it empty. Skipping requires all
            // four slots unchanged and bit 0 clear.
            if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(content)) 2048 else 1024) else dirty)
                        and 0x493) == 1170 && composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                // If bit 0 of changed is set and the stored defaults are still valid, the default
                // expressions are skipped. Otherwise each parameter whose defaults bit is set (1
                // colors, 2 shapes, 4 typography) is read from its composition local.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    if ((defaults and 1) != 0) {
                        palette = composer.consume(ColorLocals.LocalColors) as ColorPalette
                    }
                    if ((defaults and 2) != 0) {
                        shapeSet = composer.consume(ShapeLocals.LocalShapes) as ShapeSet
                    }
                    if ((defaults and 4) != 0) {
                        typeScale = composer.consume(TypographyLocals.LocalTypography) as TypeScale
                    }
                }
                composer.endDefaults()
                // From here on the palette must be non-null. A null colors argument without its
                // defaults bit throws NullPointerException.
                val current = palette!!
                // A copy of the palette is remembered only on first composition, so the same
                // observable palette object survives recompositions. The assignments below push
                // every current color into it on each pass.
                var remembered = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (remembered === empty) {
                    val copy = ColorPalette(
                        current.primary(),
                        (current.primaryVariantState.value as PackedColor).value,
                        (current.secondaryState.value as PackedColor).value,
                        (current.secondaryVariantState.value as PackedColor).value,
                        (current.backgroundState.value as PackedColor).value,
                        current.surface(),
                        (current.errorState.value as PackedColor).value,
                        (current.onPrimaryState.value as PackedColor).value,
                        (current.onSecondaryState.value as PackedColor).value,
                        (current.onBackgroundState.value as PackedColor).value,
                        current.onSurface(),
                        (current.onErrorState.value as PackedColor).value,
                        current.isLight()
                    )
                    composer.updateRememberedValue(copy)
                    remembered = copy
                }
                val themePalette = remembered as ColorPalette
                // 把当前配色同步到记住的可观察配色中
                (themePalette.primaryState as SnapshotValue).value = PackedColor(current.primary())
                (themePalette.primaryVariantState as SnapshotValue).value =
                    PackedColor((current.primaryVariantState.value as PackedColor).value)
                (themePalette.secondaryState as SnapshotValue).value =
                    PackedColor((current.secondaryState.value as PackedColor).value)
                (themePalette.secondaryVariantState as SnapshotValue).value =
                    PackedColor((current.secondaryVariantState.value as PackedColor).value)
                (themePalette.backgroundState as SnapshotValue).value =
                    PackedColor((current.backgroundState.value as PackedColor).value)
                (themePalette.surfaceState as SnapshotValue).value = PackedColor(current.surface())
                (themePalette.errorState as SnapshotValue).value =
                    PackedColor((current.errorState.value as PackedColor).value)
                (themePalette.onPrimaryState as SnapshotValue).value =
                    PackedColor((current.onPrimaryState.value as PackedColor).value)
                (themePalette.onSecondaryState as SnapshotValue).value =
                    PackedColor((current.onSecondaryState.value as PackedColor).value)
                (themePalette.onBackgroundState as SnapshotValue).value =
                    PackedColor((current.onBackgroundState.value as PackedColor).value)
                (themePalette.onSurfaceState as SnapshotValue).value = PackedColor(current.onSurface())
                (themePalette.onErrorState as SnapshotValue).value =
                    PackedColor((current.onErrorState.value as PackedColor).value)
                (themePalette.lightState as SnapshotValue).value = current.isLight()
                val indication = IndicationDefaults.remember(composer)
                val primary = themePalette.primary()
                val background = (themePalette.backgroundState.value as PackedColor).value
                composer.startReplaceGroup(1102762072)
                val contentColor = ColorLocals.contentColorFor(themePalette, background)
                // When contentColorFor returns 16L, the surrounding LocalContentColor is used
                // instead.
                val resolvedContentColor = if (contentColor == 16L) {
                    (composer.consume(ContentColorLocals.LocalContentColor) as PackedColor).value
                } else {
                    contentColor
                }
                composer.endGroup(false)
                val localContentColor = (composer.consume(ContentColorLocals.LocalContentColor) as PackedColor).value
                // The selection background uses alpha 0.74 when the local content color's
                // luminance matches the palette, meaning above 0.5 for a light palette and below
                // 0.5 for a dark one. Otherwise it uses 0.6.
                val selectionBackground = PackedColor.copyWithAlpha(
                    resolvedContentColor,
                    if (if ((composer.consume(ColorLocals.LocalColors) as ColorPalette).isLight())
                            GraphicsUtils.luminance(localContentColor) > 0.5
                        else GraphicsUtils.luminance(localContentColor) < 0.5
                    ) 0.74f else 0.6f
                )
                // Selection colors are recomputed only when primary, background or the selection
                // background change.
                val selectionInvalid = composer.changed(primary) or composer.changed(background) or
                        composer.changed(selectionBackground)
                var selection = composer.rememberedValue()
                if (selectionInvalid || selection === empty) {
                    val handleColor = themePalette.primary()
                    val highContrast = ContrastUtils.contrastRatio(primary, selectionBackground, background, 0.4f)
                    val lowContrast = ContrastUtils.contrastRatio(primary, selectionBackground, background, 0.2f)
                    var currentAlpha = 0.4f
                    var lower: Float
                    // Alpha 0.4 is kept when it already reaches contrast 4.5. If 0.4 fails but 0.2
                    // also fails, 0.2 is used. Only when 0.2 passes and 0.4 fails is the alpha
                    // bisected between them.
                    if (highContrast >= 4.5f) {
                        lower = 0.4f
                    } else {
                        lower = 0.2f
                        if (!(lowContrast < 4.5f)) {
                            // 二分查找使对比度接近 4.5 的选区透明度
                            var upper = 0.4f
                            // The bisection runs at most seven steps and stops early once the
                            // ratio is within 1% above 4.5. A ratio below target lowers the upper
                            // bound; a ratio above it raises the lower bound. Example: 0.4 fails,
                            // so the next try is 0.3; if that passes, 0.35 follows. The last
                            // midpoint becomes the alpha.
                            for (step in 0 until 7) {
                                val ratio = ContrastUtils.contrastRatio(
                                    primary, selectionBackground, background, currentAlpha
                                ) / 4.5f - 1.0f
                                if (0.0f <= ratio && ratio <= 0.01f) {
                                    break
                                }
                                if (ratio < 0.0f) {
                                    upper = currentAlpha
                                } else {
                                    lower = currentAlpha
                                }
                                currentAlpha = (upper + lower) / 2.0f
                            }
                            lower = currentAlpha
                        }
                    }
                    // The handle uses the full primary color, and the selection uses primary at
                    // the chosen alpha.
                    val selectionColor = PackedColor.copyWithAlpha(primary, lower)
                    selection = SelectionColors(handleColor, selectionColor)
                    composer.updateRememberedValue(selection)
                }
                val selectionColors = selection as SelectionColors
                val colorsLocal = ColorLocals.LocalColors
                val providedColors = colorsLocal.provides(themePalette)
                val alphaLocal = ContentAlphaLocals.LocalContentAlpha
                val contentColorNow = (composer.consume(ContentColorLocals.LocalContentColor) as PackedColor).value
                // Provides the theme to content. Content alpha is 1.0 when the content color's
                // luminance matches the palette's brightness and 0.87 otherwise. Indication,
                // ripple theme, typography, selection colors and shapes are provided alongside.
                RuntimeUtils.provideLocals(
                    arrayOf<ProvidedValue>(
                        providedColors,
                        alphaLocal.provides(
                            if (if ((composer.consume(colorsLocal) as ColorPalette).isLight())
                                    GraphicsUtils.luminance(contentColorNow) > 0.5
                                else GraphicsUtils.luminance(contentColorNow) < 0.5
                            ) 1.0f else 0.87f
                        ),
                        androidx.compose.foundation.d_2.a.provides(indication),
                        RippleLocals.LocalRippleTheme.provides(DefaultRippleTheme.INSTANCE),
                        TypographyLocals.LocalTypography.provides(typeScale),
                        SelectionLocals.LocalSelectionColors.provides(selectionColors),
                        ShapeLocals.LocalShapes.provides(shapeSet)
                    ),
                    ComposableLambdas.rememberLambda(-1740102967, ThemeContent(19, shapeSet, content), composer),
                    composer,
                    56
                )
            }
            // The update block captures the resolved palette, shapes and typography together with
            // the original changed and defaults bits.
            composer.endRestartGroup()?.updateBlock =
                ThemeRestart(palette, shapeSet, typeScale, content, changed, defaults, 3)
        }

        @JvmStatic
        fun LeadingInsetSpacer(changed: Int, composer: Composer) {
            // With no caller bits and a skipping composer nothing is emitted again. Otherwise a
            // spacer is sized from the current leading insets.
            composer.startRestartGroup(-585549758)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val insets = LayoutSupport.currentInsets(composer).leadingInsets
                SpacerLayout.spacer(composer, InsetsPadding(insets, InsetSides.LEADING))
            }
            composer.endRestartGroup()?.updateBlock = SpacerRestart(changed, 2, false)
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser): FontList? {
            // Walks the parser's events from its current position until END_DOCUMENT (event 1).
            // One entry is collected per start tag named font (event 2).
            val entries = ArrayList<FontEntry>()
            var eventType = parser.eventType
            while (true) {
                var entry: FontEntry? = null
                if (eventType == 1) {
                    break
                }
                if (eventType == 2 && parser.name == "font") {
                    // The app-namespace font attribute takes priority, and the android namespace
                    // is read only when it is absent. A tag with neither attribute adds nothing.
                    var resourceId = parser.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res-auto", "font", -1
                    )
                    if (resourceId == -1) {
                        resourceId = parser.getAttributeResourceValue(
                            "http://schemas.android.com/apk/res/android", "font", -1
                        )
                    }
                    if (resourceId != -1) {
                        // Weight follows the same namespace order, with the android lookup
                        // defaulting to 400. Since -1 is never stored, a missing weight ends up as
                        // 400.
                        var weightAttribute = parser.getAttributeIntValue(
                            "http://schemas.android.com/apk/res-auto", "fontWeight", -1
                        )
                        var weight = 400
                        if (weightAttribute == -1) {
                            weightAttribute = parser.getAttributeIntValue(
                                "http://schemas.android.com/apk/res/android", "fontWeight", 400
                            )
                        }
                        if (weightAttribute != -1) {
                            weight = weightAttribute
                        }
                        var style = parser.getAttributeValue("http://schemas.android.com/apk/res-auto", "fontStyle")
                        if (style == null) {
                            style = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "fontStyle")
                        }
                        // Only the exact value "italic" gives 1. Any other value, or no fontStyle
                        // attribute, gives 0.
                        val italic = if (style == "italic") 1 else 0
                        entry = FontEntry(resourceId, weight, italic)
                    }
                    if (entry != null) {
                        entries.add(entry)
                    }
                }
                // parser.next() may throw IOException or XmlPullParserException, and either
                // propagates to the caller as declared.
                eventType = parser.next()
            }
            // If no font entry was usable, the result is null rather than an empty FontList.
            if (!entries.isEmpty()) {
                val fonts = entries.map { c_2.a(it.resId, FontWeight(it.weight), it.style) }
                return FontList(fonts)
            }
            return null
        }

        @JvmStatic
        fun resolveAttribute(context: Context, attr: Int): TypedValue? {
            // With resolveRefs set to true, references are followed to their final value. A false
            // result means the theme does not define attr, which is reported as null.
            val value = TypedValue()
            if (context.theme.resolveAttribute(attr, value, true)) {
                return value
            }
            return null
        }

        @JvmStatic
        fun resolveBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
            val value = resolveAttribute(context, attr)
            // Only a value of type 18 is read, and it counts as true when its data is non-zero.
            // Any other type, or an unset attribute, returns defaultValue.
            if (value != null && value.type == 18) {
                return value.data != 0
            }
            return defaultValue
        }

        @JvmStatic
        fun TrailingInsetSpacer(changed: Int, composer: Composer) {
            // Mirror of LeadingInsetSpacer for the trailing side. Only the insets source, the side
            // and the restart tag differ.
            composer.startRestartGroup(1253623468)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val insets = LayoutSupport.currentInsets(composer).trailingInsets
                SpacerLayout.spacer(composer, InsetsPadding(insets, InsetSides.TRAILING))
            }
            composer.endRestartGroup()?.updateBlock = SpacerRestart(changed, 3, false)
        }

        @JvmStatic
        fun resolveOrThrow(context: Context, attr: Int, componentName: String?): TypedValue {
            val value = resolveAttribute(context, attr)
            // A missing attribute is an error here. The message names componentName and the
            // attribute's resource name, and getResourceName itself throws if attr is not a known
            // resource id.
            if (value == null) {
                throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        componentName, context.resources.getResourceName(attr)
                    )
                )
            }
            return value
        }

        /** 饱和乘法：溢出时返回 Long.MAX_VALUE 或 Long.MIN_VALUE。 */
        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // Adds the leading zeros of each value and of its complement to estimate the bits the
            // product needs. Above 65 the product surely fits in 64 bits. Example: 1000 × 1000
            // scores 54 + 0 + 54 + 0 = 108, so 1,000,000 is returned directly.
            val leadingZeros = a.countLeadingZeroBits() + a.inv().countLeadingZeroBits() +
                    b.countLeadingZeroBits() + b.inv().countLeadingZeroBits()
            if (leadingZeros > 65) {
                return a * b
            }
            // Long.MAX_VALUE when the signs agree, and Long.MAX_VALUE + 1, which wraps to
            // Long.MIN_VALUE, when they differ.
            val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
            // A score of 64 or 65 may or may not fit, so the product is computed and checked by
            // dividing back. Below 64, or for Long.MIN_VALUE times a negative number, it surely
            // overflows and the limit is returned. Example: 2^32 × 2^32 scores 62 and saturates to
            // Long.MAX_VALUE.
            if (!((leadingZeros < 64) or ((b == Long.MIN_VALUE) and (a < 0L)))) {
                val result = a * b
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return limit
        }

        @JvmStatic
        fun TransitionWrapper(config: TransitionConfig?, content: ComposableLambda, composer: Composer, changed: Int) {
            val items = 6
            composer.startRestartGroup(1753108978)
            // Only config's slot is computed here; content's bits come from the caller as given.
            val dirty = (if (composer.changedInstance(config)) 4 else 2) or changed
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else if (config == null) {
                composer.startReplaceGroup(1473784896)
                content.invoke(composer, items)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1473826622)
                // GREEDY nests a top-start box. An inner box, measured with GreedyLayout.MEASURE,
                // hosts the content directly. A TransitionContainer with the same content follows
                // it in the outer box, so content is composed twice.
                if (config.mode == LayoutMode.GREEDY) {
                    composer.startReplaceGroup(1473916429)
                    val alignment = Alignments.topStart
                    val outerPolicy = BoxPolicies.boxMeasurePolicy(alignment, false)
                    val outerHash = composer.compoundKeyHash.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap()
                    val empty = EmptyModifier.INSTANCE
                    val outerModifier = ModifierMaterializer.materialize(composer, empty)
                    val factory = NodeUpdaters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeUpdaters.SetMeasurePolicy
                    RuntimeUtils.updateNode(setPolicy, composer, outerPolicy)
                    val setLocals = NodeUpdaters.SetResolvedLocals
                    RuntimeUtils.updateNode(setLocals, composer, outerLocals)
                    val setHash = NodeUpdaters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        ComposeHelpers.setCompositeKeyHash(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = NodeUpdaters.SetModifier
                    RuntimeUtils.updateNode(setModifier, composer, outerModifier)
                    val innerLayoutModifier = androidx.compose.ui.layout.a_2.b(empty, GreedyLayout.MEASURE)
                    val innerPolicy = BoxPolicies.boxMeasurePolicy(alignment, false)
                    val innerHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap()
                    val innerModifier = ModifierMaterializer.materialize(composer, innerLayoutModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.updateNode(setPolicy, composer, innerPolicy)
                    RuntimeUtils.updateNode(setLocals, composer, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        ComposeHelpers.setCompositeKeyHash(innerHash, composer, innerHash, setHash)
                    }
                    RuntimeUtils.updateNode(setModifier, composer, innerModifier)
                    content.invoke(composer, items)
                    composer.endGroup(true)
                    // Only config's change bits are forwarded, combined with 0x30 in the content
                    // slot.
                    TransitionContainer(
                        config,
                        ComposableLambdas.rememberLambda(1120237739, ContentSlot(content, 8, 0.toByte()), composer),
                        composer,
                        dirty and 0xe or 0x30
                    )
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    // Any other mode wraps the content in a TransitionContainer with no extra
                    // boxes.
                    composer.startReplaceGroup(1474120502)
                    TransitionContainer(
                        config,
                        ComposableLambdas.rememberLambda(797485256, ContentSlot(content, 9, 0.toByte()), composer),
                        composer,
                        dirty and 0xe or 0x30
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            }
            // Tag 1 distinguishes this update block from TransitionContainer's tag 0.
            composer.endRestartGroup()?.updateBlock = TransitionRestart(config, content, changed, 1)
        }

        /** 把字节转义为 C 风格的可打印字符串。 */
        @JvmStatic
        fun escapeBytes(bytes: zzpm): String {
            // The byte count is a lower bound on the output length; escapes grow the builder as
            // needed.
            val builder = StringBuilder(bytes.m())
            for (i in 0 until bytes.m()) {
                // Each element is widened to Int. Negative values fall through to the octal
                // branch, since they are outside 32..126.
                val c = bytes.c(i).toInt()
                // Quote characters, backslash and the C control characters use their two-character
                // escape forms.
                when (c) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (c in 32..126) {
                            builder.append(c.toChar())
                        } else {
                            // Three octal digits from the top two bits, the middle three bits and
                            // the low three bits. The masks keep only the low eight bits, so 0
                            // becomes \000 and a byte of -1 becomes \377.
                            builder.append('\\')
                            builder.append(((c ushr 6 and 3) + 48).toChar())
                            builder.append(((c ushr 3 and 7) + 48).toChar())
                            builder.append(((c and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun createDisclaimer(
            context: Context,
            disclaimerData: DisclaimerData,
            baseAutoSizeView: RelativeLayout,
        ): DisclaimerView {
            // The label is built on the application context. Its text is upper-cased with the
            // default locale, so casing follows the device language.
            val labelView = DisclaimerView(context.applicationContext)
            labelView.text = disclaimerData.text.uppercase(Locale.getDefault())
            labelView.setPadding(0, 0, 0, 0)
            // White text sits over a gradient from transparent to black at alpha 150.
            labelView.background = GradientBackground(
                1,
                intArrayOf(Color.TRANSPARENT, Color.argb(150, 0, 0, 0))
            )
            labelView.setTextColor(Color.WHITE)
            labelView.letterSpacing = 0f
            labelView.setLineSpacing(0f, 1f)
            labelView.includeFontPadding = false

            // Any failure while creating the light typeface is swallowed, and the label keeps its
            // default typeface.
            try {
                val lightFont = Typeface.create("sans-serif-light", Typeface.NORMAL)
                labelView.typeface = lightFont
            } catch (_: Throwable) {
                // No-op
            }

            val ratio = disclaimerData.ratio
            // 先解除旧的监听，再挂到新的参照视图上
            val previous = labelView.layoutListener
            // Any listener already on the label is removed from its anchor view, if that view
            // still exists, before a new one is attached.
            if (previous != null) {
                val anchorRef = previous.anchorRef
                if (anchorRef != null) {
                    val view = anchorRef.get() as View?
                    view?.removeOnLayoutChangeListener(previous)
                }
            }
            labelView.layoutListener = null
            val listener = LayoutChangeListener(labelView, ratio)
            // The anchor is held through a WeakReference, and the listener is registered on
            // baseAutoSizeView. It is also stored on the label so the steps above can detach it
            // later.
            listener.anchorRef = WeakReference(baseAutoSizeView)
            baseAutoSizeView.addOnLayoutChangeListener(listener)
            labelView.layoutListener = listener

            return labelView
        }

        @JvmStatic
        fun createRippleIcon(
            context: Context,
            resId: Int,
            tint: Int,
            bgCircle: Int,
            size: Int,
            contentDescription: String?,
            backgroundTint: Int?,
            onClick: (() -> Unit)?
        ): ImageView {
            // Equal padding on all sides centers a size-wide icon in a bgCircle square. For
            // example, bgCircle 48 and size 24 give 12 per side.
            val padding = ((bgCircle - size) / 2)
                .coerceAtLeast(0) // 如果size设置的比背景圆还大，都视图响应点击行为就在圆中心毫无意义
            return ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(bgCircle, bgCircle)
                // With a background tint, the icon sits on an oval of that color inside a
                // RippleDrawable, and a white oval mask limits the ripple to the circle. Without a
                // tint, a fixed drawable resource is used.
                val drawable: Drawable? = if (backgroundTint != null) {
                    val content = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(backgroundTint)
                    }

                    // 创建背景层蒙版 (Mask)
                    // 这里的关键是：Mask 必须不透明。Ripple 需要这个 Mask 的 Alpha 值来限制波纹范围。
                    val mask = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        // 只要不是全透明，颜色值无所谓，这里给个 White
                        setColor(Color.WHITE)
                    }

                    // The ripple color is the theme's colorControlHighlight when it resolves to
                    // non-zero data. Otherwise the appcompat highlight color resource is used.
                    val rippleColor = context.theme.run {
                        val value = TypedValue()
                        // 尝试从主题获取 colorControlHighlight
                        if (resolveAttribute(android.R.attr.colorControlHighlight, value, true)
                            && value.data != 0
                        ) {
                            value.data
                        } else {
                            // 获取默认的高亮色
                            context.getColor(androidx.appcompat.R.color.abc_color_highlight_material)
                        }
                    }

                    RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask)
                } else {
                    context.getDrawable(2131231324)
                }
                background = drawable
                setPadding(padding, padding, padding, padding)
                scaleType = ImageView.ScaleType.FIT_CENTER

                setImageResource(resId)
                imageTintList = ColorStateList.valueOf(tint)

                isEnabled = true
                isFocusable = true
                this.contentDescription = contentDescription
                // The listener is built from onClick, which may be null.
                setOnClickListener(com.mbridge.msdk.config.dynamic.baseview.ComponentClickListener(onClick))
            }
        }

        @JvmStatic
        fun ClickableImage(
            painter: PainterRef,
            onClick: () -> Unit,
            modifier: Modifier?,
            enabled: Boolean,
            contentDescription: String?,
            tint: Long,
            size: Long,
            iconSize: Long,
            shape: Shape?,
            background: Long,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Local copies hold the parameters that defaults may replace. The resolved values also
            // feed the update block at the end.
            var currentModifier = modifier
            var isEnabled = enabled
            var currentSize = size
            var currentIconSize = iconSize
            var currentBackground = background
            composer.startRestartGroup(-2002285559)
            // painter and onClick always get their changed or unchanged bit; the following
            // parameters may take fixed values when defaulted.
            val baseDirty = (if (composer.changed(painter)) 4 else 2) or changed or
                    (if (composer.changed(onClick)) 32 else 16)
            // A defaulted parameter's slot gets both bits set (0x180 for modifier, 0xc00 for
            // enabled, and so on) instead of a composer comparison.
            val modifierDefault = defaults and 4
            var dirty = if (modifierDefault != 0) {
                baseDirty or 0x180
            } else {
                baseDirty or (if (composer.changed(currentModifier)) 256 else 128)
            }
            val enabledDefault = defaults and 8
            dirty = if (enabledDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.changed(isEnabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentDescription)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(tint)) 131072 else 65536)
            }
            val sizeDefault = defaults and 0x40
            dirty = if (sizeDefault != 0) {
                dirty or 0x180000
            } else {
                dirty or (if (composer.changed(currentSize)) 1048576 else 524288)
            }
            dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changed(currentIconSize)) 8388608 else 4194304)
            val shapeDefault = defaults and 0x100
            dirty = if (shapeDefault != 0) {
                0x6000000 or dirty
            } else {
                dirty or (if (composer.changed(shape)) 67108864 else 33554432)
            }
            val backgroundDefault = defaults and 0x200
            dirty = if (backgroundDefault != 0) {
                dirty or 0x30000000
            } else {
                dirty or (if (composer.changed(currentBackground)) 536870912 else 268435456)
            }
            val resolvedShape: Shape?
            if ((dirty and 0x12492493) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedShape = shape
            } else {
                composer.startDefaults()
                val empty = EmptyModifier.INSTANCE
                // When defaults were computed earlier and are still valid, the stored values are
                // kept. If iconSize was defaulted, its slot bits are cleared.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedShape = shape
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and -0x1c00001
                    }
                } else {
                    // Defaults: an empty modifier, enabled true, a rectangle, and size and background
                    // read from the ui utils AdButtonDefaults holder. A defaulted iconSize takes the resolved
                    // size, so the icon is as large as the box.
                    if (modifierDefault != 0) {
                        currentModifier = empty
                    }
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (sizeDefault != 0) {
                        currentSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.AdButtonDefaults.e.let { Packing.packFloats(it.value, it.value) }
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and -0x1c00001
                        currentIconSize = currentSize
                    }
                    resolvedShape = if (shapeDefault != 0) {
                        GraphicsUtils.RectangleShape
                    } else {
                        shape
                    }
                    if (backgroundDefault != 0) {
                        currentBackground = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.AdButtonDefaults.d.value
                    }
                }
                composer.endDefaults()
                // The caller's modifier is sized to currentSize in both directions and clipped to
                // resolvedShape. It is then passed to foundation a_2.c with currentBackground and
                // RectangleShape.
                val boxModifier = androidx.compose.foundation.a_2.c(
                    Extensions.clip(
                        androidx.compose.foundation.layout.d_2.j(
                            currentModifier, DpSizes.width(currentSize), DpSizes.height(currentSize)
                        ),
                        resolvedShape
                    ),
                    currentBackground,
                    GraphicsUtils.RectangleShape
                )
                // The ripple and a remembered interaction source are shared by the click modifier;
                // the source is created only once per position in the composition.
                val ripple = RippleFactory.rememberRipple(true, 0.0f, 0L, composer, 6, 6)
                composer.startReplaceableGroup(-1646968890)
                var source = composer.rememberedValue()
                if (source === ComposerDefaults.Empty) {
                    source = MutableInteractionSource()
                    composer.updateRememberedValue(source)
                }
                val interactionSource = source as MutableInteractionSource
                composer.endGroup(false)
                val clickableModifier = androidx.compose.foundation.a_2.d(
                    boxModifier, interactionSource, ripple, isEnabled, contentDescription, Role(0), onClick
                )
                val center = Alignments.center
                composer.startReplaceableGroup(733328855)
                // The box centers its child, so the icon sits in the middle of the clipped area.
                val boxPolicy = BoxPolicies.rememberBoxMeasurePolicy(center, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(CompositionLocals.LocalDensity) as Density
                val layoutDirection = composer.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
                val viewConfiguration = composer.consume(CompositionLocals.LocalViewConfiguration) as LayoutData
                val factory = NodeUpdaters.Constructor
                val materializer = LayoutUtils.materializerOf(clickableModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                RuntimeUtils.updateNode(NodeUpdaters.SetMeasurePolicy, composer, boxPolicy)
                RuntimeUtils.updateNode(NodeUpdaters.SetDensity, composer, density)
                RuntimeUtils.updateNode(NodeUpdaters.SetLayoutDirection, composer, layoutDirection)
                materializer.invoke(
                    E_2.e(composer, viewConfiguration, NodeUpdaters.SetViewConfiguration, composer),
                    composer,
                    0
                )
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-2137368960)
                // Forwards painter's bits, contentDescription's bits (shifted into slot 1) and
                // tint's bits (shifted into slot 3).
                IconRenderer.icon(
                    painter,
                    contentDescription,
                    androidx.compose.foundation.layout.d_2.j(
                        empty, DpSizes.width(currentIconSize), DpSizes.height(currentIconSize)
                    ),
                    tint,
                    composer,
                    dirty and 0xe or (dirty shr 9 and 0x70) or (dirty shr 6 and 0x1c00)
                )
                // Closes the groups opened around the box node; the endGroup after it closes the
                // outer replaceable group.
                ComposeGroups.endGroups(composer, false, false, true, false)
                composer.endGroup(false)
            }
            // The update block receives the resolved values together with the original changed and
            // defaults bits.
            composer.endRestartGroup()?.updateBlock =
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.C_2(
                    painter, onClick, currentModifier, isEnabled, contentDescription, tint, currentSize,
                    currentIconSize, resolvedShape, currentBackground, changed, defaults
                )
        }

        /** 距离过期时间不足两分钟即视为过期。 */
        @JvmStatic
        fun com.moloco.sdk.internal.bidtoken.a_2.isExpired(currentTimeInMillis: Long): Boolean {
            // a is converted with TimeUnit.SECONDS.toMillis, and the token counts as expired from
            // two minutes before that instant. Example: a = 1000 gives 1,000,000 ms with a
            // threshold of 120,000, so any time at or after 880,000 counts as expired.
            val expirationTimeMillis = TimeUnit.SECONDS.toMillis(a)
            val expiredThresholdMillis = TimeUnit.MINUTES.toMillis(2)

            val expired =
                currentTimeInMillis >= (expirationTimeMillis - expiredThresholdMillis)
            // The log message is assembled on every call, before being passed to debugBuildLog.
            val builder = StringBuilder()
            builder.append("[sbt] currentTimeInMillis: ")
            builder.append(currentTimeInMillis)
            builder.append(", ")
            builder.append("expirationTimeMillis: ")
            builder.append(expirationTimeMillis)
            builder.append(", ")
            builder.append("expiredThresholdMillis: ")
            builder.append(expiredThresholdMillis)
            builder.append(", ")
            builder.append("expired: ")
            builder.append(expired)
            MolocoLogger.debugBuildLog("ServerBidTokenCache", builder.toString())
            return expired
        }

        /** 在 Main 阶段反复等待事件，直到事件中的所有条目都满足释放条件。 */
        @JvmStatic
        suspend fun Scheduler.awaitMainThread(): EntryBatch {
            // Keeps awaiting Main events until one arrives whose entries all pass
            // EntryHelper.isReleased. A failing event is dropped and the scan restarts on the next
            // one. An empty batch returns at once.
            var event = awaitEvent(DispatchTarget.Main)
            outer@ while (true) {
                val entries = event.entries
                for (i in entries.indices) {
                    if (!EntryHelper.isReleased(entries[i])) {
                        event = awaitEvent(DispatchTarget.Main)
                        continue@outer
                    }
                }
                return event
            }
        }

        @JvmStatic
        fun Measurable.getSelectionRange(
            start: PositionTransform,
            end: PositionTransform,
            i: Int
        ): Long {
            // Either lookup returning EMPTY ends the call with EMPTY, so a half-resolved range is
            // never produced.
            val startOffset = this.getCursorOffset(start, i)
            if (TextRanges.isEmpty(startOffset)) return TextRanges.EMPTY

            val endOffset = this.getCursorOffset(end, i)
            if (TextRanges.isEmpty(endOffset)) return TextRanges.EMPTY

            // 起点取高 32 位，终点取低 32 位
            val startIndex = (startOffset shr 32).toInt()
            // The result spans from the smaller of the two starts to the larger of the two ends,
            // and the two are repacked with PackedRange.pack.
            val endIndex = (endOffset and 0xffffffffL).toInt()

            return PackedRange.pack(
                min(startIndex, (endOffset shr 32).toInt()),
                max(endIndex, (startOffset and 0xffffffffL).toInt())
            )
        }

        @JvmStatic
        fun BoundaryMap.isAtBoundary(i: Int): Boolean {
            // At a line's first or last offset, the position is a boundary when its direction
            // differs from the paragraph direction. Elsewhere it is a boundary when its direction
            // differs from the previous offset's direction. The line-start branch therefore never
            // reads i - 1.
            val line = this.lineForOffset(i)

            return if (i == this.lineStart(line) ||
                i == this.lineEnd(line, false)
            ) {
                this.paragraphDirectionAt(i) != this.directionAt(i)
            } else {
                this.directionAt(i) != this.directionAt(i - 1)
            }
        }

        /** 根据连续点击次数选择选区调整方式，并在拖动结束后消费未处理的事件。 */
        @JvmStatic
        suspend fun handleDragSelection(
            scope: Scheduler,
            delegate: TypedDelegate,
            clickState: ClickState,
            event: EntryBatch
        ) {
            val viewConfiguration = clickState.viewConfiguration as LayoutData
            val previous = clickState.lastChange as BatchEntry?
            val change = event.entries[0]

            // A press within doubleTapTimeout of the previous one, and closer than slop to it,
            // extends the click count; anything else restarts it at 1. Slop is scaled by
            // TOUCH_SLOP_FACTOR when the previous change had type 2.
            if (previous != null && change.uptime - previous.uptime < viewConfiguration.doubleTapTimeout()) {
                val slop = if (previous.type == 2) {
                    viewConfiguration.touchSlop() * Gestures.TOUCH_SLOP_FACTOR
                } else {
                    viewConfiguration.touchSlop()
                }
                if (OffsetUtils.distance(OffsetUtils.minus(previous.position, change.position)) < slop) {
                    clickState.clickCount++
                } else {
                    clickState.clickCount = 1
                }
            } else {
                clickState.clickCount = 1
            }
            // Stored so the next press is compared against this one.
            clickState.lastChange = change

            val first = event.entries[0]
            val count = clickState.clickCount
            // One click, two clicks, and three or more clicks select the single, double and
            // multi-click adjustments.
            val adjustment = when (count) {
                1 -> SelectionAdjustments.FOR_SINGLE_CLICK
                2 -> SelectionAdjustments.FOR_DOUBLE_CLICK
                else -> SelectionAdjustments.FOR_MULTI_CLICK
            }
            val position = first.position

            val handler = delegate.delegate as SelectionHandler
            val measurable = handler.measurable
            // Selection starts only for an editable handler with non-empty text and a laid-out
            // measurable. Otherwise the function returns without consuming anything.
            if (handler.isEditable() && handler.currentValue().annotated.text.length != 0 &&
                measurable != null && measurable.layoutState() != null
            ) {
                // In order: haptic feedback, drag anchor set with dragIndex reset to -1, handles
                // shown, then the selection updated at the press position with the chosen
                // adjustment.
                handler.hapticFeedback?.perform(FeedbackType(1, 3))
                handler.dragStart = position
                handler.dragIndex = -1
                handler.showHandles(true)
                delegate.updateSelection(handler.currentValue(), handler.dragStart, true, adjustment)
            } else {
                return
            }

            // When drag returns true, every entry of the current event that still has a pending
            // change is consumed.
            if (Gestures.drag(scope, first.id, SwitchingLambda(0, delegate, adjustment)) as Boolean) {
                val entries = scope.node.currentEvent.entries
                for (index in entries.indices) {
                    val entry = entries[index]
                    if (EntryHelper.hasPendingChange(entry)) {
                        entry.consume()
                    }
                }
            }
        }

        @JvmStatic
        suspend fun collectDragSelection(
            scope: Scheduler,
            observer: DragObserver,
            event: EntryBatch
        ) {
            try {
                // A null result from awaitSlop ends the call before any observer method runs.
                val change = CollectionUtils.first(event.entries) as BatchEntry
                val slopChange = Gestures.awaitSlop(scope, change.id) as BatchEntry? ?: return

                val position = slopChange.position
                val viewConfiguration = scope.viewConfiguration()
                val isTouch = change.type == 2
                val slop = if (isTouch) {
                    viewConfiguration.touchSlop() * Gestures.TOUCH_SLOP_FACTOR
                } else {
                    viewConfiguration.touchSlop()
                }
                // Continues only when the slop position lies within slop of the down position.
                // Otherwise it returns before onStart.
                if (!(OffsetUtils.distance(OffsetUtils.minus(change.position, position)) < slop)) return

                observer.onStart(position)
                // A drag that returns true consumes pending entries and then calls onStop. A false
                // result calls onCancel instead.
                if (Gestures.drag(scope, slopChange.id, DragCallback(observer, 1)) as Boolean) {
                    val entries = scope.node.currentEvent.entries
                    for (index in entries.indices) {
                        val entry = entries[index]
                        if (EntryHelper.hasPendingChange(entry)) {
                            entry.consume()
                        }
                    }
                    observer.onStop()
                    return
                }
                observer.onCancel()
            } catch (t: CancellationException) {
                observer.onCancel()
                throw t
            }
        }

        @JvmStatic
        fun toBundle(vararg p: Pair<String, Any?>): Bundle {
            // Each value is stored by its runtime type, and null is stored as a null string. Check
            // order matters: Bundle matches before Parcelable, and String is stored as a
            // CharSequence. Typed arrays and Array<*> are tried before the Serializable branch.
            val bundle = Bundle(p.size)
            for (t in p) {
                val key = t.first
                when (val second = t.second) {
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, second)
                    is Byte -> bundle.putByte(key, second)
                    is Char -> bundle.putChar(key, second)
                    is Double -> bundle.putDouble(key, second)
                    is Float -> bundle.putFloat(key, second)
                    is Int -> bundle.putInt(key, second)
                    is Long -> bundle.putLong(key, second)
                    is Short -> bundle.putShort(key, second)
                    is Bundle -> bundle.putBundle(key, second)
                    is CharSequence -> bundle.putCharSequence(key, second)
                    is Parcelable -> bundle.putParcelable(key, second)
                    is BooleanArray -> bundle.putBooleanArray(key, second)
                    is ByteArray -> bundle.putByteArray(key, second)
                    is CharArray -> bundle.putCharArray(key, second)
                    is DoubleArray -> bundle.putDoubleArray(key, second)
                    is FloatArray -> bundle.putFloatArray(key, second)
                    is IntArray -> bundle.putIntArray(key, second)
                    is LongArray -> bundle.putLongArray(key, second)
                    is ShortArray -> bundle.putShortArray(key, second)
                    is Array<*> -> {
                        // Bundles only accept typed arrays; figure out the element type from the class.
                        val elementType = second::class.java.componentType!!
                        // The element class picks the array method, tried in order Parcelable,
                        // String, CharSequence, then Serializable. The Serializable case stores
                        // the whole array as one value. An Array<Any> matches none of these and
                        // throws.
                        when {
                            Parcelable::class.java.isAssignableFrom(elementType) -> {
                                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                                bundle.putParcelableArray(key, second as Array<Parcelable>)
                            }
                            String::class.java.isAssignableFrom(elementType) -> {
                                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                                bundle.putStringArray(key, second as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(elementType) -> {
                                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                                bundle.putCharSequenceArray(key, second as Array<CharSequence>)
                            }
                            Serializable::class.java.isAssignableFrom(elementType) -> {
                                bundle.putSerializable(key, second as Serializable)
                            }
                            else -> {
                                val componentType = elementType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $componentType for key \"$key\""
                                )
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, second)
                    is IBinder -> bundle.putBinder(key, second)
                    is Size -> bundle.putSize(key, second)
                    is SizeF -> bundle.putSizeF(key, second)
                    else -> {
                        // Any other type throws IllegalArgumentException naming the class and the
                        // key.
                        val canonicalName = second.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun String.checkArgument(expression: Boolean) {
            // When expression is false, the receiver string is passed to ParserException.create
            // with a null second argument and the result is thrown.
            if (!expression) {
                throw ParserException.create(this, null)
            }
        }
    }

    /**
     * Each StateSnapshot callback below converts its arguments into strings or maps and calls one
     * of these abstract sinks.
     */
    abstract fun handlePurchaseCancelled()

    abstract fun handleRestoreStarted()

    abstract fun handleRestoreCompleted(customerInfoMap: Map<*, *>)

    abstract fun handleFeedbackSurveyCompleted(paywallContextProps: String)

    abstract fun handleEventCompleted(uniqueDeviceKey: String)

    abstract fun handlePurchaseCompleted(
        transactionId: String,
        customerInfoMap: Map<*, *>,
        transactionMap: Map<*, *>
    )

    abstract fun handlePurchaseError(purchaseErrorMap: Map<*, *>)

    abstract fun handleEventResult(entitlementInfo: String, localizedPriceString: String?)

    abstract fun handlePackage(packageId: String, localizedPriceString: String?)

    override fun onRestoreCompleted(info: CustomerInfo) {
        // CustomerInfo is passed through V_2.i0 before handleRestoreCompleted.
        handleRestoreCompleted(V_2.i0(info))
    }

    override fun onFeedbackSurveyCompleted(feedbackSurveyOptionId: String) {
        handleFeedbackSurveyCompleted(feedbackSurveyOptionId)
    }

    override fun onPurchaseCancelled() {
        handlePurchaseCancelled()
    }

    override fun onRestoreStarted() {
        handleRestoreStarted()
    }

    override fun onPurchaseCompleted(
        customerInfo: CustomerInfo,
        transaction: StoreTransaction
    ) {
        // transaction.o is cut at ':' by StringUtils.substringBefore with an empty fallback. A
        // null or empty result yields an empty transactionId.
        val transactionId = transaction.o
            ?.let { StringUtils.substringBefore(it, ":", "") }
            ?.takeUnless { it.isEmpty() } ?: ""
        val customerInfoMap = V_2.i0(customerInfo)
        val transactionMap = TransactionMapper.toMap(transaction)
        handlePurchaseCompleted(transactionId, customerInfoMap, transactionMap)
    }

    override fun onPaywallEvent(event: PaywallEvent) {
        // FailureEvent passes the text of its cause. PackageEvent makes two calls: handlePackage
        // with the package and offering ids, then handleEventCompleted. Any other event passes
        // null.
        when {
            event is FailureEvent -> {
                handleEventResult(c_2.i(event), event.cause.toString())
            }
            event is PackageEvent -> {
                handlePackage(event.packageId, event.offeringId)
                handleEventCompleted(c_2.i(event))
            }
            else -> {
                handleEventResult(c_2.i(event), null)
            }
        }
    }

    override fun onPurchaseError(error: PurchasesError) {
        // toResultPair with ErrorMapper.DEFAULT builds a pair whose second element is cast to Map;
        // any other type throws ClassCastException.
        val purchaseErrorMap = Extensions.toResultPair(error, ErrorMapper.DEFAULT).second as Map<*, *>
        handlePurchaseError(purchaseErrorMap)
    }
}
