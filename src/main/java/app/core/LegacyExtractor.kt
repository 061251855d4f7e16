/*
 * An extractor of the older extraction interface.
 */
package app.core

interface LegacyExtractor
