/*
 * Style of a tab item: its icon asset with the path it sits under, tint, border and shadow.
 */
package partials

import styles.BorderSpec
import styles.ShadowSpec

data class TabItemPartial(
    val asset: String? = null,
    val path: String? = null,
    val tint: String? = null,
    val border: BorderSpec? = null,
    val shape: ShadowSpec? = null,
)
