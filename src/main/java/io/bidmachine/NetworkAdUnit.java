/*
 * One network's ad unit that takes part in an auction.
 */
package io.bidmachine;

public class NetworkAdUnit {
    private final String networkName;

    public NetworkAdUnit(String networkName) {
        this.networkName = networkName;
    }

    public String getNetworkName() {
        return networkName;
    }
}
