/*
 * The owner of an MRAID session whose sound tracker is updated: the markup adapter.
 */
package sdk.host

typealias SessionOwner = bidmachine.adapter2.BidMachineAdapter
