/*
 * Style of a media source: its path, tint and background colours and the name of its text style.
 */
package partials

data class SourcePartial(
    val path: String? = null,
    val tint: String? = null,
    val background: String? = null,
    val style: String? = null,
)
