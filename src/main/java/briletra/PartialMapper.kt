/*
 * Turns one raw partial into its presented form, and the kind fixed at construction chooses which
 * partial type the input is. Each branch casts the input and maps its optional style specs through
 * the aliases of the shared MappingContext. It then gathers the outcomes with collectErrors, so a
 * caller sees every field error at once. Only when no errors are collected does it unwrap the
 * Valid values and build the presented partial, which still carries the original partial. The tab
 * item and video branches first resolve a URL and return a failed URL alone, before any style is
 * mapped.
 */
package briletra

import aggregation.collectErrors
import codec.Codec
import com.moloco.sdk.internal.publisher.L_2
import core.Invalid
import core.Url
import core.Valid
import core.ValidationErrors
import diagnostics.ValidationError
import parsing.parseValue
import partials.ConnectorPartial
import partials.ShapePartial
import partials.SourcePartial
import partials.TabItemPartial
import partials.TabsPartial
import partials.TimelineItemPartial
import partials.VideoPartial
import presentation.PresentedConnectorPartial
import presentation.PresentedShapePartial
import presentation.PresentedSourcePartial
import presentation.PresentedTabItemPartial
import app.presentation.PresentedTabsPartial
import app.presentation.PresentedTimelineItemPartial
import app.presentation.PresentedVideoPartial
import results.orValidNull
import shapestyles.mapShapeStyle
import styles.Border
import styles.Brush
import styles.Color
import styles.NamedStyle
import styles.Shape
import styles.SolidBrush
import styles.findNamed
import styles.mapBorder
import styles.mapBrush
import styles.mapColor
import styles.mapShape
import styles.requireFound

/**
 * Maps a partial of the kind selected by [kind] into its presented form,
 * collecting every validation error of its parts.
 */
class PartialMapper(val mapper: MappingContext, val kind: Int) : (Any?) -> Any {

    /**
     * Returns either a Valid holding the presented partial or an Invalid with the errors, typed as
     * Any, so callers must match on the result themselves.
     */
    override fun invoke(input: Any?): Any {
        // 0 is a shape, 1 a connector, 2 a tab item, 3 tabs, 4 a source and 5 a timeline item; any
        // other value, negatives included, falls through to the video branch.
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException when the input is not a ShapePartial, so kind
                // and input type must agree; the same holds in every branch.
                val partial = input as ShapePartial
                val aliases = mapper.aliases
                val brushSpec = partial.brush
                // Each optional spec is mapped only when present, and either way the result passes
                // through orValidNull, so every field can be checked and unwrapped in the same
                // way.
                val brush = orValidNull(if (brushSpec != null) mapBrush(brushSpec, aliases) else null)
                val tintSpec = partial.tint
                val tint = orValidNull(if (tintSpec != null) mapColor(tintSpec, aliases) else null)
                val borderSpec = partial.border
                val border = orValidNull(if (borderSpec != null) mapBorder(borderSpec, aliases) else null)
                val shapeSpec = partial.shape
                val shape = orValidNull(if (shapeSpec != null) mapShape(shapeSpec, aliases) else null)
                val styleSpec = partial.style
                val style = orValidNull(if (styleSpec != null) mapShapeStyle(styleSpec, aliases) else null)
                // Every branch passes six entries and fills unused slots with Valid(Unit), which
                // carries no error.
                val errors = collectErrors(arrayOf(brush, tint, border, shape, style, Valid(Unit)))
                if (errors != null) {
                    Invalid(errors)
                } else {
                    // The casts below rely on a null error result meaning every entry is Valid; an
                    // Invalid reaching them would throw instead of being reported.
                    val tintColor = (tint as Valid<*>).value as Color?
                    var resolvedBrush = (brush as Valid<*>).value as Brush?
                    // Without an explicit brush the tint is painted as a solid brush.
                    if (resolvedBrush == null) {
                        // Example: with the brush absent and the tint red this gives
                        // SolidBrush(red); with a brush present that brush is kept and the tint is
                        // not passed on; with both absent the brush stays null.
                        resolvedBrush = if (tintColor != null) SolidBrush(tintColor) else null
                    }
                    Valid(
                        PresentedShapePartial(
                            resolvedBrush,
                            (border as Valid<*>).value as Border?,
                            (shape as Valid<*>).value as Shape?,
                            (style as Valid<*>).value as ShapeStyle?,
                            partial,
                        )
                    )
                }
            }

            1 -> {
                val partial = input as ConnectorPartial
                val aliases = mapper.aliases
                val tintSpec = partial.tint
                val tint = orValidNull(if (tintSpec != null) mapColor(tintSpec, aliases) else null)
                val styleSpec = partial.style
                // The connector style is mapped through L_2.X with the same aliases, and its
                // result is collected like the tint.
                val style = orValidNull(if (styleSpec != null) L_2.X(styleSpec, aliases) else null)
                val errors = collectErrors(
                    arrayOf(tint, style, Valid(Unit), Valid(Unit), Valid(Unit), Valid(Unit))
                )
                if (errors != null) {
                    Invalid(errors)
                } else {
                    // Connectors keep the tint as a field of its own instead of folding it into a
                    // brush.
                    Valid(
                        PresentedConnectorPartial(
                            (tint as Valid<*>).value as Color?,
                            (style as Valid<*>).value as ConnectorStyle?,
                            partial,
                        )
                    )
                }
            }

            2 -> {
                val partial = input as TabItemPartial
                val asset = partial.asset
                // The asset URL is resolved against the partial's path before any style is mapped.
                val url = orValidNull(if (asset != null) mapper.resolveAsset(asset, partial.path) else null)
                // A failed URL is returned as it is, so tint, border or shape errors appear only
                // once the URL resolves.
                when (url) {
                    is Valid<*> -> {
                        // A missing asset leaves the URL null while the item is still mapped.
                        val resolvedUrl = url.value as Url?
                        val aliases = mapper.aliases
                        val tintSpec = partial.tint
                        val tint = orValidNull(if (tintSpec != null) mapColor(tintSpec, aliases) else null)
                        val borderSpec = partial.border
                        val border = orValidNull(if (borderSpec != null) mapBorder(borderSpec, aliases) else null)
                        val shapeSpec = partial.shape
                        val shape = orValidNull(if (shapeSpec != null) mapShape(shapeSpec, aliases) else null)
                        val errors = collectErrors(
                            arrayOf(tint, border, shape, Valid(Unit), Valid(Unit), Valid(Unit))
                        )
                        if (errors != null) {
                            Invalid(errors)
                        } else {
                            Valid(
                                PresentedTabItemPartial(
                                    resolvedUrl,
                                    (tint as Valid<*>).value as Color?,
                                    (border as Valid<*>).value as Border?,
                                    (shape as Valid<*>).value as Shape?,
                                    partial,
                                )
                            )
                        }
                    }

                    is Invalid<*> -> url
                }
            }

            3 -> {
                val partial = input as TabsPartial
                val aliases = mapper.aliases
                val brushSpec = partial.brush
                val brush = orValidNull(if (brushSpec != null) mapBrush(brushSpec, aliases) else null)
                val tintSpec = partial.tint
                val tint = orValidNull(if (tintSpec != null) mapColor(tintSpec, aliases) else null)
                val borderSpec = partial.border
                val border = orValidNull(if (borderSpec != null) mapBorder(borderSpec, aliases) else null)
                val shapeSpec = partial.shape
                val shape = orValidNull(if (shapeSpec != null) mapShape(shapeSpec, aliases) else null)
                // Tabs follow the shape branch but have no style, so two slots are padded.
                val errors = collectErrors(arrayOf(brush, tint, border, shape, Valid(Unit), Valid(Unit)))
                if (errors != null) {
                    Invalid(errors)
                } else {
                    val tintColor = (tint as Valid<*>).value as Color?
                    var resolvedBrush = (brush as Valid<*>).value as Brush?
                    // Without an explicit brush the tint is painted as a solid brush.
                    if (resolvedBrush == null) {
                        resolvedBrush = if (tintColor != null) SolidBrush(tintColor) else null
                    }
                    // As for shapes, the tint survives only as the fallback brush.
                    Valid(
                        PresentedTabsPartial(
                            resolvedBrush,
                            (border as Valid<*>).value as Border?,
                            (shape as Valid<*>).value as Shape?,
                            partial,
                        )
                    )
                }
            }

            4 -> {
                val partial = input as SourcePartial
                // The source branch reads three parts of the shared context: using for URL
                // resolution, aliases for colors and styles for the named style lookup.
                val using = mapper.using
                val aliases = mapper.aliases
                val styles = mapper.styles
                val path = partial.path
                // Unlike in the tab item and video branches, a failed path here is collected with
                // the other errors instead of being returned early.
                val url = orValidNull(if (path != null) Codec.resolve(using, path) else null)
                val tintSpec = partial.tint
                val tint = orValidNull(if (tintSpec != null) mapColor(tintSpec, aliases) else null)
                val backgroundSpec = partial.background
                val background = orValidNull(if (backgroundSpec != null) mapColor(backgroundSpec, aliases) else null)
                // findNamed looks the name up in styles, and requireFound gives the result that
                // the wrapping step below matches.
                val styleName = partial.style
                val namedStyle = orValidNull(
                    if (styleName != null) requireFound(findNamed(styleName, styles)) else null
                )
                // A single lookup error is wrapped so that it can be collected with the others.
                val style = when (namedStyle) {
                    is Valid<*> -> namedStyle
                    is Invalid<*> -> Invalid(
                        ValidationErrors(
                            namedStyle.error as ValidationError,
                            emptyArray<ValidationError>().toList(),
                        )
                    )
                }
                // Example: a bad path together with an unknown style name yields one Invalid that
                // holds both errors.
                val errors = collectErrors(arrayOf(url, tint, background, style, Valid(Unit), Valid(Unit)))
                if (errors != null) {
                    Invalid(errors)
                } else {
                    Valid(
                        PresentedSourcePartial(
                            (url as Valid<*>).value as Url?,
                            (tint as Valid<*>).value as Color?,
                            (background as Valid<*>).value as Color?,
                            (style as Valid<*>).value as NamedStyle?,
                            partial,
                        )
                    )
                }
            }

            5 -> {
                val partial = input as TimelineItemPartial
                val aliases = mapper.aliases
                val definition = partial.definition
                // The header is read only through a non-null definition.
                val header = definition?.header
                // The header color is mapped only when both the definition and its header exist.
                val headerColor = orValidNull(
                    if (definition != null && header != null) mapColor(header, aliases) else null
                )
                when (headerColor) {
                    is Valid<*> -> {
                        // A null color here means there was no definition or no header.
                        val color = headerColor.value as Color?
                        val tabDefinition = if (definition != null && color != null) {
                            // A tab definition is built only when a header color exists, so a
                            // definition without a header yields null; the raw value goes through
                            // parseValue with false as its second argument.
                            TabDefinition(definition.name, parseValue(definition.rawValue, false), color)
                        } else {
                            null
                        }
                        // Nothing else of a timeline item is validated, so a bad header color is
                        // its only possible error.
                        Valid(PresentedTimelineItemPartial(partial, tabDefinition))
                    }

                    is Invalid<*> -> headerColor
                }
            }

            else -> {
                val partial = input as VideoPartial
                val path = partial.path
                val video = partial.video
                // The video URL is resolved first, and a failure is returned alone, as in the tab
                // item branch.
                val videoUrl = orValidNull(if (video != null) mapper.resolveVideo(video, path) else null)
                when (videoUrl) {
                    is Valid<*> -> {
                        val resolvedVideo = videoUrl.value as Url?
                        val poster = partial.poster
                        // The poster is optional: when it cannot be resolved it is left out.
                        val posterUrl = if (poster != null) {
                            // The poster uses the same asset resolution as tab items, with the
                            // partial's path.
                            val resolved = mapper.resolveAsset(poster, path)
                            // Any poster result that is not Valid becomes null and its error is
                            // dropped, so a bad poster never makes the video Invalid.
                            if (resolved is Valid<*>) resolved.value as Url? else null
                        } else {
                            null
                        }
                        val aliases = mapper.aliases
                        val tintSpec = partial.tint
                        val tint = orValidNull(if (tintSpec != null) mapColor(tintSpec, aliases) else null)
                        val borderSpec = partial.border
                        val border = orValidNull(if (borderSpec != null) mapBorder(borderSpec, aliases) else null)
                        val shapeSpec = partial.shape
                        val shape = orValidNull(if (shapeSpec != null) mapShape(shapeSpec, aliases) else null)
                        // Only tint, border and shape are collected here, because the video and
                        // poster URLs are already settled above.
                        val errors = collectErrors(
                            arrayOf(tint, border, shape, Valid(Unit), Valid(Unit), Valid(Unit))
                        )
                        if (errors != null) {
                            Invalid(errors)
                        } else {
                            Valid(
                                PresentedVideoPartial(
                                    resolvedVideo,
                                    posterUrl,
                                    (tint as Valid<*>).value as Color?,
                                    (border as Valid<*>).value as Border?,
                                    (shape as Valid<*>).value as Shape?,
                                    partial,
                                )
                            )
                        }
                    }

                    is Invalid<*> -> videoUrl
                }
            }
        }
    }
}
