/* Stand-in for Vungle's obfuscated log entry that an error is reported with. */
package com.vungle.ads.internal.util

class s_2
