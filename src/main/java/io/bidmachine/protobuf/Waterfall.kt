/*
 * BidMachine's waterfall messages: the configured ad units with their prices, and the status of
 * each unit in a waterfall's result.
 */
package io.bidmachine.protobuf

class Waterfall {
    class Configuration {
        class AdUnit(val adUnitId: String, val price: Double)
    }

    class Result {
        class AdUnit {
            enum class Status {
                STATUS_LOADED,
                STATUS_FAILED,
                STATUS_SKIPPED,
            }
        }
    }
}
