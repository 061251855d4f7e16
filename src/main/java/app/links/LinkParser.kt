/*
 * Reads the target of a tracking link: the link named by its `url` query parameter, or the link
 * itself when it names none.
 */
package app.links

object LinkParser {
    @JvmStatic
    fun extractTarget(link: String): String? {
        val uri = UriUtils.parseUri(link) ?: return null
        return if (uri.isHierarchical) uri.getQueryParameter("url") ?: link else link
    }
}
