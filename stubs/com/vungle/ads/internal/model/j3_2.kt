/* Stand-in for Vungle's obfuscated advertisement model. */
package com.vungle.ads.internal.model

class j3_2
