/* Stand-in for an obfuscated AppLovin mediated ad: the parameters it is shown with. */
package com.applovin.impl

class g3_2 {
    val parameters = LinkedHashMap<String, Any>()
}
