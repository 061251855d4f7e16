/*
 * Open underline marks of one inline walk: the text offsets at which each <u> still waiting for
 * its </u> began, innermost last.
 */
package state

class StyleMarks {
    val stack: MutableList<Int> = ArrayList()
}
