/*
 * The identifiers that the app can keep Airbridge from collecting, each with the name that the
 * host side uses for it.
 */
package co.ab180.airbridge.common

enum class AirbridgeTrackingBlocklist(val value: String) {
    GOOGLE_ADVERTISING_ID("gaid"),
    HUAWEI_ADVERTISING_ID("oaid"),
    AMAZON_ADVERTISING_ID("amazonAdvertisingId"),
}
