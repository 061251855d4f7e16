/* Stand-in for Vungle's obfuscated download request. */
package com.vungle.ads.internal.downloader

class l_2
