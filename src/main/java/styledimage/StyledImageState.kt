/*
 * Holds one styled image's state: the host context, window sizing, density, night mode and layout
 * direction are mutable inputs that each composition refreshes, and every other value is a derived
 * state backed by a StyledImageLambdas case that reads them along with the style. It is made
 * with the renderer's six providers of the paywall's selected package, selected tab, locale,
 * offering, custom variables and merchandised packages, which no derived value reads.
 */
package styledimage

import androidx.compose.runtime.d_2
import runtime.MutableValue
import styledefs.ElementStyle

class StyledImageState(
    hostContext: Any?,
    sizing: Any?,
    density: Any?,
    environmentFlag: Boolean,
    layoutDirection: Any?,
    val style: ElementStyle,
    selectedPackageProvider: () -> Any?,
    selectedTabProvider: () -> Any?,
    localeProvider: () -> Any?,
    offeringProvider: () -> Any?,
    customVariablesProvider: () -> Any?,
    merchandisedPackagesProvider: () -> Any?,
) {
    val hostContext = MutableValue(hostContext)
    val sizing = MutableValue(sizing)
    val density = MutableValue(density)
    val environmentFlag = MutableValue(environmentFlag)
    val layoutDirection = MutableValue(layoutDirection)

    val visible = d_2.d(StyledImageLambdas(this, 0))
    val imageUrls = d_2.d(StyledImageLambdas(this, 1))
    val contentScale = d_2.d(StyledImageLambdas(this, 2))
    val containerSize = d_2.d(StyledImageLambdas(this, 3))
    val containerDecoration = d_2.d(StyledImageLambdas(this, 4))
    val containerPadding = d_2.d(StyledImageLambdas(this, 5))
    val imageSize = d_2.d(StyledImageLambdas(this, 6))
    val imageDecoration = d_2.d(StyledImageLambdas(this, 7))
    val imagePadding = d_2.d(StyledImageLambdas(this, 8))
    val shape = d_2.d(StyledImageLambdas(this, 9))
    val borderStyle = d_2.d(StyledImageLambdas(this, 10))
    val shadowStyle = d_2.d(StyledImageLambdas(this, 11))
    val overlayStyle = d_2.d(StyledImageLambdas(this, 12))
}
