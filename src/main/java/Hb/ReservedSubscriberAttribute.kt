/* The reserved subscriber attributes; d gives the name the backend knows each by. */
package Hb

enum class ReservedSubscriberAttribute(private val backendKey: String) {
    EMAIL("\$email"),
    DISPLAY_NAME("\$displayName"),
    PHONE_NUMBER("\$phoneNumber"),
    FCM_TOKENS("\$fcmTokens");

    fun d(): String = backendKey
}
