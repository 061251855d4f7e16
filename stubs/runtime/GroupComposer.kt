/*
 * Stand-in for the UI runtime's composer under the name the platform helpers use; it is the
 * androidx stand-in composer, which composes afresh each time, so it is always inserting: nothing
 * is skipped and every node is created anew.
 */
package runtime

open class GroupComposer : androidx.compose.runtime.Composer()
