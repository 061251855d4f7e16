/* Stand-in for Vungle's obfuscated ad asset. */
package com.vungle.ads.internal.load

class i_2
