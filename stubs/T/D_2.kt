/* Stand-in for a UI runtime value under its obfuscated name: composable code only hands it on. */
package T

interface D_2
