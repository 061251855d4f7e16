/* Stand-in for Vungle's obfuscated download error. */
package com.vungle.ads.internal.downloader

class c_2(message: String?) : Exception(message)
