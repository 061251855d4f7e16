/* An InMobi ad asset (obfuscated name). */
package com.inmobi.media

class i1_2
