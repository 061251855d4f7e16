/*
 * The set-up of the Airbridge SDK: the app's name, which names the SDK's stored state.
 */
package co.ab180.airbridge

class AirbridgeOption(val appName: String)
