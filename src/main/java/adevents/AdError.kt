/* An ad's error, under the name the MRAID and ad listeners use. */
package adevents

typealias AdError = adserrors.BidError
