/*
 * A mapped button component with the size it takes.
 */
package briletra

import app.geometry.SizeValue

interface ButtonsItem {
    val size: SizeValue
}
