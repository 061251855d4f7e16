/* The optional features of the WebView runtime, by name; this runtime supports those added to it. */
package webfeatures

object FeatureSupport {
    val supported = HashSet<String>()

    fun isSupported(feature: String): Boolean = feature in supported
}
