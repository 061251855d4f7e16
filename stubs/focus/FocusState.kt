/* Stand-in for the UI runtime's focus state. */
package focus

interface FocusState
