/* Stand-in for a list section's state under a renamed package: composable code only hands it on. */
package sections

interface SectionState
