/*
 * What the component mappers resolve against: the colour aliases, the base URL that assets are
 * resolved under, and the named text styles. mapStack maps a stack component with its overrides.
 */
package briletra

import app.presentation.PresentedPartial
import codec.Codec
import core.Url
import result.ErrorResult
import result.PartialResult
import result.SuccessResult
import styles.NamedStyle
import ui.tabcontrol.TabStack
import validation.collectErrors

class MappingContext(
    val aliases: Map<String, String>,
    val using: String,
    val styles: Map<String, NamedStyle>,
) {
    /** Resolves [asset] under [path], when given, below the base URL. */
    fun resolveAsset(asset: String, path: String?): PartialResult<Url> =
        Codec.resolve(using, if (path != null) path.trimEnd('/') + "/" + asset else asset)

    fun resolveVideo(video: String, path: String?): PartialResult<Url> = resolveAsset(video, path)

    @Suppress("UNCHECKED_CAST")
    fun mapStack(scope: TabScope, stack: TabStack): PartialResult<StackStyle> {
        val mapper = TabPartialMapper(this, scope, 1)
        val style = mapper(stack.style) as PartialResult<PresentedPartial>
        val overrides = stack.overrides.mapValues { mapper(it.value) as PartialResult<PresentedPartial> }
        val errors = collectErrors(style, *overrides.values.toTypedArray())
        if (errors != null) return ErrorResult(errors)
        return SuccessResult(
            StackStyle(
                stack.size,
                (style as SuccessResult).value,
                overrides.mapValues { (it.value as SuccessResult).value },
                scope.selectedIndex,
            )
        )
    }
}
