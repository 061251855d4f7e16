/* Stand-in for the scope of a lifecycle-aware effect of the UI runtime under a renamed package. */
package observing

class ObservedValue
