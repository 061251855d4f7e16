/* Stand-in for Compose material's shapes under its obfuscated name: composable code only hands it on. */
package W

interface E0_2
