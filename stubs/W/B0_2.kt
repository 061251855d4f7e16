/* Stand-in for Compose material's scaffold slots under their obfuscated name. */
package W

enum class B0_2 { TopBar, MainContent, Snackbar, Fab, BottomBar }
