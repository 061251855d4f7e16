/* An InMobi rendered ad view (obfuscated name). */
package com.inmobi.media

class Jq
