/* Stand-in for Compose material's colour scheme under its obfuscated name: composable code only hands it on. */
package W

interface E_2
