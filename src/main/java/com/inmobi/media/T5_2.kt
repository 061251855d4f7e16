/* An InMobi ad event with its name. */
package com.inmobi.media

class T5_2(val name: String)
