/* The fade of an enter or exit transition: the spec it animates the alpha with. */
package app.actions

import app.flow.BasicSpec

data class FadeParams(val animationSpec: BasicSpec?)

typealias Fade = FadeParams
