/*
 * A request for a VAST ad, for the ad markup given. parse reads the document with the platform's
 * pull parser: its first media file, its tracking events, and the static resources of its
 * companion and its icon; a malformed document throws XmlPullParserException.
 */
package vast

import android.util.Xml
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser

class VastRequest(val markup: String) {
    /** A tracking URL of a VAST event; offset, when given, is the position a progress event fires at. */
    class Tracking(val event: String, val offset: String?, val url: String) {
        /**
         * The position in milliseconds this event fires at, from its offset ("HH:MM:SS.mmm" or a
         * percentage of the duration) or its event's quartile; null for events the player reports.
         */
        fun offsetMillis(duration: Long): Long? {
            val at = offset ?: QUARTILES[event] ?: return null
            return if (at.endsWith("%")) (duration * at.dropLast(1).toDouble() / 100).toLong()
            else (at.split(":").fold(0.0) { total, part -> total * 60 + part.toDouble() } * 1000).toLong()
        }
    }

    var mediaFile: String? = null
    val trackings = ArrayList<Tracking>()
    var companion: String? = null
    var icon: String? = null

    fun parse(): VastRequest {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(markup))
        var resourceOwner: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "Companion", "Icon" -> resourceOwner = parser.name
                "MediaFile" -> mediaFile = mediaFile ?: parser.nextText().trim()
                "Tracking" -> trackings += Tracking(parser.getAttributeValue(null, "event"),
                    parser.getAttributeValue(null, "offset"), parser.nextText().trim())
                "StaticResource" -> when (resourceOwner) {
                    "Companion" -> companion = companion ?: parser.nextText().trim()
                    "Icon" -> icon = icon ?: parser.nextText().trim()
                }
            }
        }
        return this
    }

    companion object {
        private val QUARTILES = mapOf("start" to "0%", "firstQuartile" to "25%", "midpoint" to "50%", "thirdQuartile" to "75%")
    }
}
