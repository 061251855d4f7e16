/*
 * Extracts the samples of one media container format.
 */
package extractor

interface MediaExtractor
