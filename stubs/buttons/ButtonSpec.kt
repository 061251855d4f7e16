/* Stand-in for a button's content under a renamed package: composable code only hands it on. */
package buttons

interface ButtonSpec
