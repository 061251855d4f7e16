/* The meta information InMobi hands over with a loaded ad. */
package com.inmobi.ads

class AdMetaInfo
