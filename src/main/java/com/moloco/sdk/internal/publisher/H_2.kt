/*
 * The notice URL a shown bid reports to.
 */
package com.moloco.sdk.internal.publisher

class H_2(val url: String)
