/*
 * How the app came to the foreground: started, or returned from the background.
 */
package diagnostics

enum class AppOpenSource { AppStart, Foreground }
