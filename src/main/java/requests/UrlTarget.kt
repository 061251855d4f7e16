/* A navigation to a URL, opened in the way the open method says. */
package requests

data class UrlTarget(val url: String, val openMethod: String) : NavigationTarget
