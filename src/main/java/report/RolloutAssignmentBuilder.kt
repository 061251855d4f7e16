/*
 * Collects a rollout assignment's fields as they are read; setFlags bit 1 records the template
 * version, and build fails listing every missing field.
 */
package report

class RolloutAssignmentBuilder {
    var rolloutVariant: RolloutVariant? = null
    var parameterKey: String? = null
    var parameterValue: String? = null
    var templateVersion = 0L
    var setFlags: Byte = 0

    fun build(): RolloutAssignment {
        val variant = rolloutVariant
        val key = parameterKey
        val value = parameterValue
        if (setFlags.toInt() == 1 && variant != null && key != null && value != null) {
            return RolloutAssignment(variant, key, value, templateVersion)
        }
        val missing = StringBuilder()
        if (variant == null) missing.append(" rolloutVariant")
        if (key == null) missing.append(" parameterKey")
        if (value == null) missing.append(" parameterValue")
        if (setFlags.toInt() and 1 == 0) missing.append(" templateVersion")
        throw IllegalStateException("Missing required properties:$missing")
    }
}
