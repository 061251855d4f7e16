/* An InMobi ad event with its name. */
package com.inmobi.media

class NamedAdEvent(val name: String)
