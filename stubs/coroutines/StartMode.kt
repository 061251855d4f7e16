/*
 * Stand-in for the runtime's coroutine start modes.
 */
package coroutines

enum class StartMode { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }
