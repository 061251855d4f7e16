/* A remote config kept from an earlier request. */
package Eb

class CachedRemoteConfig(val config: org.json.JSONObject)
