/* An InMobi native ad. */
package com.inmobi.ads

class InMobiNative
