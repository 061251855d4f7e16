/*
 * Helpers of the task configuration: the platform's API level, and constrain, which bounds a value
 * to a range; parse, which reads an xs:dateTime as milliseconds since the epoch, in UTC where it
 * names no offset.
 */
package app.tasks2

object ConfigSource {
    @JvmField
    val LEVEL = android.os.Build.VERSION.SDK_INT

    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))

    @JvmStatic
    fun parse(value: String?): Long {
        val text = requireNotNull(value) { "No date-time to parse" }
        val parsed = java.time.format.DateTimeFormatter.ISO_DATE_TIME.parse(text)
        return if (parsed.isSupported(java.time.temporal.ChronoField.OFFSET_SECONDS)) {
            java.time.OffsetDateTime.from(parsed).toInstant().toEpochMilli()
        } else {
            java.time.LocalDateTime.from(parsed).toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
        }
    }
}
