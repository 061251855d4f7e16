/*
 * The older interface's extractor of transport streams.
 */
package legacystream

import app.core.LegacyExtractor

class LegacyStreamExtractor : LegacyExtractor
