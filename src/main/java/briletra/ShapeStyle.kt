/*
 * A resolved shape outline: its kind and stroke colour.
 */
package briletra

import styles.Color

data class ShapeStyle(val kind: String, val color: Color?)
