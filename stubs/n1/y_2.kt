/* Stand-in for Compose UI's PopupProperties under its obfuscated package. */
package n1

typealias y_2 = androidx.compose.ui.window.PopupProperties
