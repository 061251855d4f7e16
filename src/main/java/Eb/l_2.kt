/* A remote config kept from an earlier request. */
package Eb

class l_2(val config: org.json.JSONObject)
