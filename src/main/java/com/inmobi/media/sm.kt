/* An InMobi VAST error (obfuscated name), with its code. */
package com.inmobi.media

class sm(val code: Int)
