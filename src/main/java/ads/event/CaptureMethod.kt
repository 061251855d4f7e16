/*
 * Names how an AdEvent was captured.
 */
package ads.event

data class CaptureMethod(val name: String)
