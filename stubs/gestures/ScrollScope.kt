/* Stand-in for the UI runtime's ScrollScope under a renamed package: composable code only hands it on. */
package gestures

interface ScrollScope
