/*
 * Stand-in for the UI runtime's scope that scrolls through a scrolling logic.
 */
package scrolling

class ScrollingLogicScope(val logic: ScrollingLogic)
