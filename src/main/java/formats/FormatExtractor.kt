/*
 * The extractor of one further container format, tried after the others.
 */
package formats

import extractor.MediaExtractor

class FormatExtractor : MediaExtractor
