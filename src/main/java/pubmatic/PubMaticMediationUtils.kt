/*
 * Helpers of the PubMatic mediation adapter.
 */
package pubmatic

open class PubMaticMediationUtils
