/*
 * The key under which an HTTP client keeps its installed plugins.
 */
package ji

object B_2 {
    @JvmField
    val a = "ApplicationPluginRegistry"
}
