/*
 * Handles offline entitlements with its dependencies, and logs the failures of a calculation.
 */
package fetch

import storage.OfflineDependencies

class OfflineEntitlementsHandler(val dependencies: OfflineDependencies)
