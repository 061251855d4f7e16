/*
 * An ad whose process an AdProcessCallback follows.
 */
package adcore

interface ProcessedAd
