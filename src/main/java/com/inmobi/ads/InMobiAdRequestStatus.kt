/*
 * Why an InMobi ad request failed.
 */
package com.inmobi.ads

class InMobiAdRequestStatus(val message: String?)
