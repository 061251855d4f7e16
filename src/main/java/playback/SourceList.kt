/*
 * The sources of a playlist, with the handler and listener their load events are forwarded to.
 */
package playback

import source.SourceEventListener
import support.HandlerWrapper

class SourceList(val eventHandler: HandlerWrapper, val eventListener: SourceEventListener)
