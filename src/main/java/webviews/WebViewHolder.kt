/*
 * Holds the session that is attached to the next web view shown in its container.
 */
package webviews

class WebViewHolder(@JvmField var session: Any?)
