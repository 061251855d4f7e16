/*
 * Stand-in for the UI runtime's pager scroll scope: the pager state it scrolls.
 */
package paging

class PagerScrollScope(@JvmField val state: PagerState)
