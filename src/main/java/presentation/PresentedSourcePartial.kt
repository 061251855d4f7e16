/*
 * A media source's resolved style: its URL, colours and named text style, with the partial it
 * came from.
 */
package presentation

import core.Url
import partials.SourcePartial
import styles.Color
import styles.NamedStyle

data class PresentedSourcePartial(
    val url: Url?,
    val tint: Color?,
    val background: Color?,
    val style: NamedStyle?,
    val partial: SourcePartial,
)
