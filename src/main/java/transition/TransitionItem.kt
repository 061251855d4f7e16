/*
 * A transition that runs, by its name.
 */
package transition

class TransitionItem(val name: String)
