/* Stand-in for Vungle's obfuscated network callback. */
package com.vungle.ads.internal.network

class o_2
