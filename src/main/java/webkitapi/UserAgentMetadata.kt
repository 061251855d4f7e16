/*
 * The user-agent client hints that a WebView reports.
 */
package webkitapi

class UserAgentMetadata(
    val platform: String?,
    val platformVersion: String?,
    val model: String?,
    val isMobile: Boolean
)
