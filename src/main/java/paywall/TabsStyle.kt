/*
 * The resolved style of a tabs component.
 */
package paywall

import styles.BackgroundStyles
import styles.BorderStyles
import styles.ShadowStyles

/**
 * Every field is a read-only property set once at construction; size, border, shadow and metadata
 * may be null, and tabs is a NonEmptyValues rather than a plain list.
 */
class TabsStyle(
    val visible: Boolean,
    val size: Any?,
    val padding: PaddingValues,
    val margin: PaddingValues,
    val background: BackgroundStyles,
    val shape: Any,
    val border: BorderStyles?,
    val shadow: ShadowStyles?,
    val control: TabControlStyle,
    val tabs: result.NonEmptyValues,
    val overrides: List<*>,
    val metadata: Map<String, Any?>?
)
