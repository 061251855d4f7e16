/*
 * Creates the extractors to try on a media stream.
 */
package extractor

interface ExtractorFactory {
    fun createExtractors(): Array<MediaExtractor> = createExtractors_2()

    fun createExtractors_2(): Array<MediaExtractor> = createExtractors()
}
