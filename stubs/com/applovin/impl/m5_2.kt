/*
 * Stand-in for an obfuscated AppLovin ad object: the JSON the ad was served with.
 */
package com.applovin.impl

import org.json.JSONObject

class m5_2(val json: JSONObject)
