/*
 * The configuration service's answer for one ad unit: its status ("success" when it holds a
 * configuration) and the configuration, if any.
 */
package app.config

class AdConfigResponse(val status: String, val config: AdConfig2?)
