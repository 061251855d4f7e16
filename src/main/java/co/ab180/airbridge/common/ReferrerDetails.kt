/*
 * The install referrer that an app store reports for this install.
 */
package co.ab180.airbridge.common

class ReferrerDetails
