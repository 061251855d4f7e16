/*
 * A track's media format as its builder set it: id, mime type, flags, language, channel and
 * initialisation data.
 */
package timeline

class MediaFormatInfo(builder: FormatBuilder) {
    val id: String? = builder.id
    val mimeType: String? = builder.mimeType
    val flags: Int = builder.flags
    val language: String? = builder.language
    val channel: Int = builder.channel
    val initData: List<ByteArray>? = builder.initData
}
