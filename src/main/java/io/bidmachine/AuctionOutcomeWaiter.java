/*
 * The pending side of an auction: whatever waits for its outcome.
 */
package io.bidmachine;

public abstract class AuctionOutcomeWaiter {
}
