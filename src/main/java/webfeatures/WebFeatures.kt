/*
 * The ways to start the WebView runtime: the framework's own call, and the adapted call of
 * earlier web views.
 */
package webfeatures

object WebFeatures {
    @JvmField
    val primary = WebFeature(27)

    @JvmField
    val fallback = WebFeature(26)
}
