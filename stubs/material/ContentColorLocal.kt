/* Stand-in for Compose material's LocalContentColor under another name. */
package material

object ContentColorLocal {
    val local = ContentColorLocals.LocalContentColor
}
