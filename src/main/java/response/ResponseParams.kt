/*
 * An ad response waiting to be resolved: the bid's JSON.
 */
package response

import org.json.JSONObject

class ResponseParams(val body: JSONObject)
