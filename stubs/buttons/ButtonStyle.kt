/* Stand-in for a button's style under a renamed package: composable code only hands it on. */
package buttons

interface ButtonStyle
