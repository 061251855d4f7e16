/* Stand-in for Compose UI's PopupPositionProvider under its obfuscated package. */
package n1

typealias x_2 = androidx.compose.ui.window.PopupPositionProvider
