/* The scale of an enter or exit transition: the scale it starts from or ends at, its origin and its spec. */
package app.actions

import app.flow.BasicSpec

data class ScaleParams(val scale: Float, val transformOrigin: Long, val animationSpec: BasicSpec?)

typealias Scale = ScaleParams
