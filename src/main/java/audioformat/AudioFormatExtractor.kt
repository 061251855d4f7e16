/*
 * The extractor of audio-only containers.
 */
package audioformat

import extractor.MediaExtractor

class AudioFormatExtractor : MediaExtractor
