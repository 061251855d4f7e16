/*
 * The configuration of one ad unit, as the configuration service sends it.
 */
package app.config

import org.json.JSONObject

class AdConfig2(val values: JSONObject)
