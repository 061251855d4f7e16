/*
 * The indexes of a lazy layout's items by key, for the items near the visible ones: the range they
 * are in and the content that gives their keys.
 */
package Bj

data class y_2(val range: IntRange, val content: K.u_2)
