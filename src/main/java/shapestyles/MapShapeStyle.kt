/*
 * Resolves a shape outline spec, with its colour looked up through the aliases.
 */
@file:JvmName("MapShapeStyle")

package shapestyles

import briletra.ShapeStyle
import result.ErrorResult
import result.PartialResult
import result.SuccessResult
import styles.mapColor

fun mapShapeStyle(spec: ShapeStyleSpec, aliases: Map<String, String>): PartialResult<ShapeStyle> {
    val color = spec.color?.let { mapColor(it, aliases) } ?: return SuccessResult(ShapeStyle(spec.kind, null))
    return when (color) {
        is SuccessResult -> SuccessResult(ShapeStyle(spec.kind, color.value))
        is ErrorResult<*> -> color
    }
}
