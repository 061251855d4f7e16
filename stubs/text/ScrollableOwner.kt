/*
 * Stand-in for the UI runtime's owner of a scrollable, handed to scroll scopes.
 */
package text

class ScrollableOwner
