/*
 * The older interface's extractor of container files.
 */
package legacycontainer

import app.core.LegacyExtractor

class LegacyContainerExtractor : LegacyExtractor
