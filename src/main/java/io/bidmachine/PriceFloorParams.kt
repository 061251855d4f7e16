/*
 * The price floors of an ad request, by id.
 */
package io.bidmachine

class PriceFloorParams {
    val priceFloors = LinkedHashMap<String, Double>()

    fun addPriceFloor(id: String, price: Double): PriceFloorParams = apply { priceFloors[id] = price }
}
