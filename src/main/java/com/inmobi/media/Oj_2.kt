/* An InMobi ad response (obfuscated name). */
package com.inmobi.media

class Oj_2
