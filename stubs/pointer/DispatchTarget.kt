/*
 * Stand-in for the UI runtime's pointer event pass: initial, main or final.
 */
package pointer

enum class DispatchTarget { Initial, Main, Final }
