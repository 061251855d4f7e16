/*
 * Resolves the style specs of a paywall component: colours given as #RRGGBB, #AARRGGBB or an alias
 * name, and the backgrounds, borders and shadows built from them. Each call gives a SuccessResult
 * with the resolved style or an ErrorResult with every error found.
 */
@file:JvmName("StyleMapping")

package styles

import core.ValidationErrors
import diagnostics.ValidationError
import result.ErrorResult
import result.PartialResult
import result.SuccessResult
import validation.collectErrors

fun mapColor(spec: String, aliases: Map<String, String>): PartialResult<Color> {
    val hex = if (spec.startsWith("#")) spec else aliases[spec]
        ?: return ErrorResult(ValidationErrors(ValidationError("Color alias '$spec' is not defined"), emptyList()))
    val digits = hex.removePrefix("#")
    val value = (if (digits.length == 6 || digits.length == 8) digits.toLongOrNull(16) else null)
        ?: return ErrorResult(ValidationErrors(ValidationError("Invalid color '$hex'"), emptyList()))
    val argb = if (digits.length == 6) value or 0xFF000000 else value
    return SuccessResult(Color(argb.toInt()))
}

fun mapBrush(spec: List<String>, aliases: Map<String, String>): PartialResult<BackgroundStyles> {
    val colors = spec.map { mapColor(it, aliases) }
    val errors = collectErrors(*colors.toTypedArray())
    if (errors != null) return ErrorResult(errors)
    val resolved = colors.map { (it as SuccessResult<Color>).value }
    return SuccessResult(if (resolved.size == 1) ColorBackground(resolved[0]) else BackgroundStyles(resolved))
}

fun mapBorder(spec: BorderSpec, aliases: Map<String, String>): PartialResult<BorderStyles> =
    when (val color = mapColor(spec.color, aliases)) {
        is SuccessResult -> SuccessResult(BorderStyles(color.value, spec.width))
        is ErrorResult<*> -> color
    }

fun mapShape(spec: ShadowSpec, aliases: Map<String, String>): PartialResult<ShadowStyles> =
    when (val color = mapColor(spec.color, aliases)) {
        is SuccessResult -> SuccessResult(ShadowStyles(color.value, spec.radius, spec.x, spec.y))
        is ErrorResult<*> -> color
    }

fun String.toColorStyles(aliases: Map<String, String>) = mapColor(this, aliases)

fun List<String>.toBackgroundStyles(aliases: Map<String, String>) = mapBrush(this, aliases)

fun BorderSpec.toBorderStyles(aliases: Map<String, String>) = mapBorder(this, aliases)

fun ShadowSpec.toShadowStyles(aliases: Map<String, String>) = mapShape(this, aliases)

/** The style named [name] in [styles], paired with the name it was looked up by. */
fun findNamed(name: String, styles: Map<String, NamedStyle>): Pair<String, NamedStyle?> = name to styles[name]

/** The style of a lookup, or an ErrorResult naming the style that wasn't found. */
fun requireFound(lookup: Pair<String, NamedStyle?>): PartialResult<NamedStyle> =
    lookup.second?.let { SuccessResult(it) } ?: ErrorResult(ValidationError("Style '${lookup.first}' is not defined"))
