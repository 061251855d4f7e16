/*
 * The UI runtime's animation spec of one float value.
 */
package animation

interface FloatSpec
