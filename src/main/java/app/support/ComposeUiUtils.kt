/*
 * Shared helper object of the app's UI code; a source handle names it as its context.
 */
package app.support

object ComposeUiUtils
