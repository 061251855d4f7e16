/*
 * An interaction with a component: kind 0 a press, 1 a focus, 2 a hover. A start has no start of
 * its own; an end names the start that it ends.
 */
package flow.collect

class Interaction(val kind: Int, val start: Interaction? = null)
