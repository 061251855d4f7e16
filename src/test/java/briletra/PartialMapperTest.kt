/*
 * Checks that PartialMapper and TabPartialMapper turn partials into their presented forms. They
 * use a MappingContext of color aliases, a base asset location and named styles. Success returns
 * SuccessResult; failure returns ErrorResult holding ValidationErrors. Errors from separate fields
 * are gathered into one list. An invalid asset is the one case reported alone.
 */
package briletra

import core.Url
import core.ValidationErrors
import diagnostics.ValidationError
import org.junit.Assert.assertEquals
import org.junit.Test
import partials.ShapePartial
import partials.SourcePartial
import partials.TabItemPartial
import presentation.PresentedShapePartial
import presentation.PresentedTabItemPartial
import result.ErrorResult
import result.SuccessResult
import styles.Color
import styles.ColorBackground
import styles.NamedStyle
import styles.SolidBrush
import ui.tabcontrol.BadgeSpec
import ui.tabcontrol.StackStyle
import ui.tabcontrol.TabStack
import app.presentation.PresentedStackPartial
import app.geometry.FitDimension
import app.geometry.FixedDimension
import app.geometry.SizeValue

class PartialMapperTest {
    /**
     * Expected color for both the "primary" alias and the literal hex tint.
     */
    private val red = Color(0xFFFF0000.toInt())
    private val context = MappingContext(
        aliases = mapOf("primary" to "#ff0000"),
        using = "https://cdn.example.org/assets/",
        styles = mapOf("title" to NamedStyle("title", mapOf("size" to "20"))),
    )

    @Test
    fun partialsMapToTheirPresentedForm() {
        val shape = ShapePartial(tint = "primary")
        // The tint alias resolves to a solid brush. The other presented fields are null, and the
        // source partial is kept.
        assertEquals(SuccessResult(PresentedShapePartial(SolidBrush(red), null, null, null, shape)), PartialMapper(context, 0)(shape))

        val item = TabItemPartial(asset = "icon.png", path = "tabs", tint = "#ff0000")
        // The asset URL joins the base location, the partial's path and the asset name; the hex
        // tint parses directly.
        assertEquals(
            SuccessResult(PresentedTabItemPartial(Url("https://cdn.example.org/assets/tabs/icon.png"), red, null, null, item)),
            PartialMapper(context, 2)(item),
        )
    }

    @Test
    fun everyErrorIsReportedButAFailedAssetAlone() {
        val source = SourcePartial(path = "ftp://files.example.org/a.png", tint = "#ff0000", style = "missing")
        // A disallowed URL scheme and an undefined style are both reported, in that order, so
        // mapping goes on after the first error.
        val errors = (PartialMapper(context, 4)(source) as ErrorResult<*>).error as ValidationErrors
        assertEquals(
            listOf(ValidationError("Invalid URL 'ftp://files.example.org/a.png'"), ValidationError("Style 'missing' is not defined")),
            errors.all,
        )

        // With an invalid asset, only one error is reported, even though the tint alias is unknown
        // too.
        val item = TabItemPartial(asset = "ftp://files.example.org/a.png", tint = "unknown")
        val itemErrors = (PartialMapper(context, 2)(item) as ErrorResult<*>).error as ValidationErrors
        assertEquals(1, itemErrors.all.size)
    }

    @Test
    fun tabStackMapsWithColorFallbackAndBadge() {
        // The badge has its own stack with a fixed width of 20.
        val badge = BadgeSpec(TabStack(StackStyle(backgroundColor = "primary"), width = 20f), "top")
        val partial = StackStyle(backgroundColor = "primary", badge = badge)
        val result = TabPartialMapper(context, TabScope(2), 1)(partial) as SuccessResult<*>
        val presented = result.value as PresentedStackPartial
        // The backgroundColor alias becomes a ColorBackground.
        assertEquals(ColorBackground(red), presented.backgroundStyles)
        val badgeStack = presented.badgeStyle!!.stack
        // The badge width is fixed at 20, and its height fits its content.
        assertEquals(SizeValue(FixedDimension(20f), FitDimension), badgeStack.size)
        // The badge stack takes tab index 2 from the TabScope, not the mapper's argument 1.
        assertEquals(2, badgeStack.tabIndex)

        // An unknown alias and a malformed background entry give two errors.
        val failed = TabPartialMapper(context, TabScope(0), 1)(StackStyle(backgroundColor = "nope", background = listOf("#zz")))
        assertEquals(2, ((failed as ErrorResult<*>).error as ValidationErrors).all.size)
    }
}
