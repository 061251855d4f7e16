/*
 * Where a row sits in a group of rows: alone, first, between others, or last.
 */
package grouping

enum class ItemPosition {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST,
}
