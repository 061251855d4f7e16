/*
 * The extractor of video containers.
 */
package videoformat

import extractor.MediaExtractor

class VideoFormatExtractor : MediaExtractor
