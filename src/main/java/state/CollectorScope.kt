/*
 * A value that collectors keep up to date and readers take as the current state.
 */
package state

class CollectorScope(@Volatile var value: Any?)
