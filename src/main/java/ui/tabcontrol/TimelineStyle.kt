/*
 * Text style of a timeline: visibility, line counts, text role and colours.
 */
package ui.tabcontrol

data class TimelineStyle(
    val visible: Boolean? = null,
    val minLines: Int? = null,
    val maxLines: Int? = null,
    val lineLimit: Int? = null,
    val textRole: String? = null,
    val color: String? = null,
    val titleStyle: String? = null,
    val subtitleStyle: String? = null,
)
