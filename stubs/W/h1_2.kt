/* Stand-in for Compose material's typography under its obfuscated name: composable code only hands it on. */
package W

interface h1_2
