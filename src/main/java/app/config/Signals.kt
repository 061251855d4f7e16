/*
 * Custom signals for remote config targeting, as built: each value as text, or null to remove it.
 */
package app.config

import app.signals.SignalsBuilder

class Signals(builder: SignalsBuilder) {
    val values: Map<String, String?> = HashMap(builder.values)
}
