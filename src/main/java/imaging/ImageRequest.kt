/*
 * A request for an image: its size, how it is scaled into it and the tint it is drawn with.
 */
package imaging

import scale.ScaleType
import tint.TintSpec

data class ImageRequest(val size: ImageSize, val scaleType: ScaleType, val tint: TintSpec?)
