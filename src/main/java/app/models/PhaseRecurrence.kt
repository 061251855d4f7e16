/* How a pricing phase recurs: a fixed number of times, without end, or not at all. */
package app.models

enum class PhaseRecurrence { FINITE_RECURRING, INFINITE_RECURRING, NON_RECURRING }
