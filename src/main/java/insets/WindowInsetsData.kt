/*
 * Window insets as a view is handed them: the top system inset and their inner form.
 */
package insets

data class WindowInsetsData(val top: Int, val impl: InsetsImpl) {
    fun systemTop(): Int = top
}
