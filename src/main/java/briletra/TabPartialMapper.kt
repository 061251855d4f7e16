/*
 * Maps tab control stack data into result objects. Mode 0 passes a TabStack to the context's stack
 * mapping. Mode 1 converts each optional style of a PartialStack through the context's aliases,
 * gathers any errors, and otherwise builds a presented partial. Both modes share one PartialMapper
 * and TabScope.
 */
package briletra

import app.presentation.PresentedStackPartial
import result.ErrorResult
import result.SuccessResult
import resultutil.orSuccessfullyNull
import styles.BackgroundStyles
import styles.BorderStyles
import styles.ColorBackground
import styles.ColorStyles
import styles.ShadowStyles
import styles.toBackgroundStyles
import styles.toBorderStyles
import styles.toColorStyles
import styles.toShadowStyles
import ui.tabcontrol.PartialStack
import ui.tabcontrol.TabStack
import validation.collectErrors

/**
 * Mode 0 (and any unknown mode) maps a stack component in [scope];
 * mode 1 maps a partial stack into a presented partial.
 */
class TabPartialMapper(
    private val context: MappingContext,
    private val scope: TabScope,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> context.mapStack(scope, value as TabStack)
            1 -> {
                val partial = value as PartialStack
                val aliases = context.aliases
                // A mode 0 instance over the same context and scope, passed on together with the
                // badge value.
                val stackMapper = TabPartialMapper(context, scope, 0)
                // Each absent style becomes a successful null, so only a style that is present and
                // fails to convert can contribute an error.
                val backgroundResult = (partial.background?.toBackgroundStyles(aliases)).orSuccessfullyNull()
                val colorResult = (partial.backgroundColor?.toColorStyles(aliases)).orSuccessfullyNull()
                val borderResult = (partial.border?.toBorderStyles(aliases)).orSuccessfullyNull()
                val shadowResult = (partial.shadow?.toShadowStyles(aliases)).orSuccessfullyNull()
                val badgeResult = (partial.badge?.let { com.bumptech.glide.d_2.U(it, stackMapper) }).orSuccessfullyNull()
                // The results are checked in one call so errors from several styles can be
                // reported together; the trailing SuccessResult(Unit) is itself a success.
                val errors = collectErrors(
                    backgroundResult,
                    colorResult,
                    borderResult,
                    shadowResult,
                    badgeResult,
                    SuccessResult(Unit),
                )
                if (errors != null) {
                    ErrorResult(errors)
                } else {
                    // Reached only when collectErrors returned null, so every result is taken to
                    // be a SuccessResult; its value is still null for an absent style.
                    val background = (backgroundResult as SuccessResult<*>).value as BackgroundStyles?
                    val color = (colorResult as SuccessResult<*>).value as ColorStyles?
                    val border = (borderResult as SuccessResult<*>).value as BorderStyles?
                    val shadow = (shadowResult as SuccessResult<*>).value as ShadowStyles?
                    val badge = (badgeResult as SuccessResult<*>).value as PresentedBadge?
                    // A plain color stands in when no background is set
                    val resolvedBackground = background ?: color?.let { ColorBackground(it) }
                    // The PartialStack is kept alongside the resolved styles, and color only
                    // survives folded into the background: no background with a red
                    // backgroundColor gives ColorBackground(red), while a set background drops the
                    // color.
                    SuccessResult(PresentedStackPartial(resolvedBackground, border, shadow, badge, partial))
                }
            }
            else -> context.mapStack(scope, value as TabStack)
        }
    }
}
