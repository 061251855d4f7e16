/*
 * Supplies the size that an image or view is loaded at.
 */
package app.ui.size

interface SizeProvider {
    suspend fun loadSize(): Size
}
