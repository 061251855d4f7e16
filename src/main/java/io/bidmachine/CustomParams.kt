/*
 * The publisher's custom parameters of ad requests.
 */
package io.bidmachine

class CustomParams
