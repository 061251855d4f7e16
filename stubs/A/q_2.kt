/* Stand-in for the UI runtime's AnimatedContentScope under its renamed name: the scope an animated content's item composes in. */
package A

interface q_2
