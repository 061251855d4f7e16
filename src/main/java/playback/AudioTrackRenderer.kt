/*
 * An audio track renderer as its audio sink sees it: the dispatcher of its events.
 */
package playback

import audio.CodecAudioRenderer

class AudioTrackRenderer(val eventDispatcher: CodecAudioRenderer.EventDispatcher)
