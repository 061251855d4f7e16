/*
 * Stand-in for the UI runtime's enter transition: the fade, scale and slide steps that bring
 * content in, each with its timing; plus joins two transitions.
 */
package animation

class EnterTransition(val steps: List<Step>) {
    /** One animated step: its kind (fade, scale or slide), its timing and its start value. */
    class Step(val kind: String, val spec: Any?, val initial: Any?)

    operator fun plus(other: EnterTransition): EnterTransition = EnterTransition(steps + other.steps)
}
