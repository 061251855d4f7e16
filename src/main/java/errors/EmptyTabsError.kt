/*
 * A tabs component with no tabs.
 */
package errors

object EmptyTabsError : StyleError("Tabs component has no tabs")
