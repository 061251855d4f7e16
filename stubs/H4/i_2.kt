/* Stand-in for a paywall footer's options under an obfuscated name: composable code only hands it on. */
package H4

interface i_2
