/* Stand-in for the UI runtime's focus manager. */
package focus

interface FocusController
