/*
 * Style of a web-view component: whether it is enabled.
 */
package ui.tabcontrol

data class WebViewStyle(val enabled: Boolean? = null)
