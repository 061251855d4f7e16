/*
 * The standard codec of channel messages, used when no registrar supplies one.
 */
package codecs

import channel.ChannelCodec

class DefaultCodec(defaults: Int) : ChannelCodec
