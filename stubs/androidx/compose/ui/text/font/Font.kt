/*
 * Stand-in for Compose UI's Font: one font of a family, from a resource, an asset file or a
 * downloadable provider, with its weight and style.
 */
package androidx.compose.ui.text.font

import android.content.res.AssetManager

open class Font(val source: Any, val weight: FontWeight, val style: FontStyle)

fun Font(resId: Int, weight: FontWeight, style: FontStyle): Font = Font(resId as Any, weight, style)

fun Font(path: String, assetManager: AssetManager, weight: FontWeight, style: FontStyle): Font = Font(path as Any, weight, style)
