/*
 * The notice URL a shown bid reports to.
 */
package com.moloco.sdk.internal.publisher

class BidNoticeUrl(val url: String)
