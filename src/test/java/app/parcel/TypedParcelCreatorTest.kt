/*
 * TypedParcelCreator: purchase models rebuilt in the writer's field order, zero flags read as null,
 * round trips through the writers the project holds, a safe-parcel message, and typed arrays.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import app.models.PhaseRecurrence
import com.google.firebase.messaging.RemoteMessage
import com.revenuecat.purchases.DangerousSettings
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.helpers.SdkConfigurationState
import billing.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import products.ProductType
import products.PurchaseState
import purchases.EntitlementVerificationMode
import purchases.PaywallSource

@RunWith(RobolectricTestRunner::class)
class TypedParcelCreatorTest {
    /**
     * The block writes the data, and the position is rewound to 0 so reading starts at the first
     * value written. The parcel is recycled only after createFromParcel has returned.
     */
    private fun read(kind: Int, write: Parcel.() -> Unit): Any? {
        val parcel = Parcel.obtain()
        parcel.write()
        parcel.setDataPosition(0)
        return TypedParcelCreator(kind).createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun pricingPhaseReadsNestedPeriodAndPriceInWriterOrder() {
        // Kind 8 reads in this order: the period's count, unit and text, then the recurrence name,
        // then a presence flag with an optional cycle count, then the price.
        val phase = read(8) {
            writeInt(1); writeString("MONTH"); writeString("P1M")
            writeString("FINITE_RECURRING")
            // A flag of 1 means a cycle count follows, here 3.
            writeInt(1); writeInt(3)
            // The price is read as currency, then micros, then formatted text, which is not the
            // order Price takes its constructor arguments.
            writeString("USD"); writeLong(990_000L); writeString("$0.99")
        } as PricingPhase
        assertEquals(Period(1, Period.Unit.MONTH, "P1M"), phase.billingPeriod)
        assertEquals(PhaseRecurrence.FINITE_RECURRING, phase.recurrenceMode)
        assertEquals(3, phase.billingCycleCount)
        assertEquals(listOf(990_000L, "USD", "$0.99"), listOf(phase.price.amountMicros, phase.price.currencyCode, phase.price.formatted))
        val unbounded = read(8) {
            writeInt(1); writeString("YEAR"); writeString("P1Y"); writeString("INFINITE_RECURRING")
            // A flag of 0 means no count is read, so billingCycleCount is null and the very next
            // value read is the currency.
            writeInt(0)
            writeString("EUR"); writeLong(1L); writeString("x")
        } as PricingPhase
        assertNull(unbounded.billingCycleCount)
    }

    @Test
    fun storeTransactionReadsZeroFlagsAsNullAndNestedContext() {
        // Kind 10 reads the transaction fields strictly in the order they are written here, so any
        // change to one side's order shifts every later field.
        val transaction = read(10) {
            writeString("order"); writeStringList(listOf("sku")); writeString("SUBS"); writeLong(5L)
            // This 0 is read as a missing auto-renew value, so isAutoRenewing is null rather than
            // false.
            writeString("token"); writeString("PURCHASED"); writeInt(0); writeString("sig"); writeString("{\"a\":1}")
            // A 1 says a nested offering context follows. It is written by that class's own
            // writeToParcel, so both sides share its layout.
            writeInt(1); PresentedOfferingContext("default", "top", null).writeToParcel(this, 0)
            writeString("user"); writeString("GOOGLE_PURCHASE"); writeString(null); writeString("US")
            // After a 1 flag and a count of 2 come two pairs with the same key k. The later value
            // wins, which gives k to 2.
            writeInt(1); writeInt(2); writeString("k"); writeString("1"); writeString("k"); writeString("2")
            writeParcelable(null, 0)
        } as StoreTransaction
        assertEquals(ProductType.SUBS, transaction.type)
        assertEquals(PurchaseState.PURCHASED, transaction.purchaseState)
        assertNull(transaction.isAutoRenewing)
        assertEquals(1, transaction.originalJson.getInt("a"))
        assertEquals(PresentedOfferingContext("default", "top", null), transaction.presentedOfferingContext)
        assertEquals(mapOf("k" to "2"), transaction.subscriptionOptionIdForProductIds)
        assertNull(transaction.replacementMode)
    }

    @Test
    fun configurationStateRoundTripsThroughItsWriter() {
        val state = SdkConfigurationState(
            "key", "user", PaywallSource.MY_APP, true, Store.AMAZON, false,
            EntitlementVerificationMode.INFORMATIONAL, DangerousSettings(d = true), true,
        )
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = SdkConfigurationState.CREATOR.createFromParcel(parcel)
        // The first six members read back equal the constructor's first six arguments in the same
        // order.
        assertEquals(listOf<Any?>("key", "user", PaywallSource.MY_APP, true, Store.AMAZON, false), listOf(back.b, back.c, back.d, back.e, back.f, back.g))
        assertEquals(EntitlementVerificationMode.INFORMATIONAL, back.h)
        assertEquals(listOf(true, false, true), listOf(back.i.d, back.i.g, back.j))
        // Reading stops exactly where writing ended, so the creator consumes every byte the writer
        // produced, no more and no fewer.
        assertEquals(parcel.dataSize(), parcel.dataPosition())
    }

    @Test
    fun safeParcelMessageKeepsOnlyFieldTwoAsItsBundle() {
        val message = read(0) {
            // A header word comes first, then a size slot written as 0 for now; start marks where
            // the counted bytes begin.
            writeInt(0xFFFF0000.toInt() or 20293); val sizeAt = dataPosition(); writeInt(0); val start = dataPosition()
            // This field's header has 1 in its low half and carries the int 7, which the message
            // is expected to skip.
            writeInt((4 shl 16) or 1); writeInt(7)
            // The field with 2 in its low half gets its own size slot, patched once the bundle
            // after it has been written.
            writeInt(0xFFFF0000.toInt() or 2); val bundleSizeAt = dataPosition(); writeInt(0); val bundleStart = dataPosition()
            writeBundle(Bundle().apply { putString("title", "hi") })
            val end = dataPosition()
            // Both sizes can only be filled in now that the end is known. Each size counts the
            // bytes from just after its own slot up to end.
            setDataPosition(bundleSizeAt); writeInt(end - bundleStart)
            setDataPosition(sizeAt); writeInt(end - start); setDataPosition(end)
        } as RemoteMessage
        // Only the bundle's entries become the message data.
        assertEquals(mapOf("title" to "hi"), message.data)
    }

    @Test
    fun newArrayMakesArraysOfTheKindsClass() {
        // Kind 7 creates arrays of Price with the requested length.
        val prices = TypedParcelCreator(7).newArray(2)
        assertEquals(2, prices.size)
        assertEquals(Price::class.java, prices.javaClass.componentType)
        // Storing a Period fails with ArrayStoreException, which shows the element class really is
        // Price and not Object.
        assertThrows(ArrayStoreException::class.java) { prices[0] = Period(1, Period.Unit.DAY, "P1D") }
    }
}
