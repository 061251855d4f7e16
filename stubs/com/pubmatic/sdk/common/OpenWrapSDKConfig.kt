/* Stand-in for PubMatic OpenWrap's SDK configuration: the publisher id and its profile ids. */
package com.pubmatic.sdk.common

class OpenWrapSDKConfig(val publisherId: String, val profileIds: List<Int>)
