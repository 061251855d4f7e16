/*
 * Creates the extractors to try on a media stream.
 */
package extractor

interface ExtractorFactory {
    fun createExtractors(): Array<MediaExtractor>
}
