/* An InMobi native ad (obfuscated name). */
package com.inmobi.media

class Ej_2
