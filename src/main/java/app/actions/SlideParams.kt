/* The slide of an enter or exit transition: its spec and the offset it takes from the full size. */
package app.actions

import app.flow.FiniteSpec

data class SlideParams(val animationSpec: FiniteSpec, val slideOffset: (Any?) -> Any?)

typealias Slide = SlideParams
