/*
 * Creates the extractors of the older extraction interface to try on a stream.
 */
package app.core

interface LegacyExtractorFactory {
    fun createLegacyExtractors(): Array<LegacyExtractor>
}
