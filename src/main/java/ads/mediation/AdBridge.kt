/* Holds the network's handler of a loaded mediation ad. */
package ads.mediation

class AdBridge(val handler: Any?)
