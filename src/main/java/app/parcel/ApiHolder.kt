/*
 * What a bridge API sends with: its instance manager, its messenger and its codec.
 */
package app.parcel

import channel.ChannelCodec

class ApiHolder(val instanceManager: Any, val messenger: Any, private val channelCodec: ChannelCodec) {
    fun codec(): ChannelCodec = channelCodec

    fun getCodec(): ChannelCodec = channelCodec
}
