/*
 * Maps one payload string to a value chosen by index: its UTF-8 bytes, a side effect on
 * ItemRegistry, the payload itself, or a message embedding it.
 */
package app.privacy

import app.webview.ItemRegistry

/**
 * Produces a value derived from [payload], selected by [index].
 */
class StringPayloadSupplier(
    private val payload: String,
    private val index: Int
) : () -> Any? {
    /**
     * Each call recomputes the value, and any index outside 0 to 28, negative ones included, falls
     * to the onStorePicture message.
     */
    override fun invoke(): Any? {
        return when (this.index) {
            0 -> payload.toByteArray(Charsets.UTF_8)
            // Appends the payload to the shared ItemRegistry item list on every call, so invoking
            // twice adds it twice, then returns Unit.
            1 -> { ItemRegistry.instance.items.add(payload); Unit }
            2 -> "workflow '$payload'"
            3 -> "the workflow for offering '$payload'"
            4 -> "Starting download $payload"
            5 -> "Download success: $payload"
            6 -> "Active download detected: $payload"
            // Indexes 7, 8, 10, 11, 15 to 17, 19, 20 and 23 all produce the same "target - " text.
            7 -> "target - $payload"
            8 -> "target - $payload"
            9 -> "Can't parse change layout value to ElementLayoutParams - $payload"
            10 -> "target - $payload"
            11 -> "target - $payload"
            12 -> payload
            13 -> payload
            14 -> payload
            15 -> "target - $payload"
            16 -> "target - $payload"
            17 -> "target - $payload"
            18 -> payload
            19 -> "target - $payload"
            20 -> "target - $payload"
            21 -> payload
            22 -> payload
            23 -> "target - $payload"
            24 -> "Callback - onCalendarEvent: $payload"
            25 -> "Callback - onExpand: $payload"
            26 -> "Callback - onOpen: $payload"
            27 -> "Callback - onOpenPrivacySheet: $payload"
            28 -> "Callback - onPlayVideo: $payload"
            else -> "Callback - onStorePicture: $payload"
        }
    }
}
