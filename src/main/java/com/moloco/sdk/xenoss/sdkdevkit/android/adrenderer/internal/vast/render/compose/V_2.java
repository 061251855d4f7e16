/*
 * Shared helpers of Moloco's ad renderer: collection helpers (e0 makes a one-item list, g0 a list
 * of the item unless it is null); S, which parses a link; w0, a string-set preferences key; i0,
 * which turns customer info into the map a host receives; z0, which builds a duration from an
 * amount and a unit; j0, which hands customer info to a callback; u0, which shrinks a corner
 * radius; y, which adds a pointer change to a velocity tracker; and Z, which fetches the current
 * customer info of the purchases layer; i, the remote image composable, emits an image node of a
 * URL that keeps its alternate URL and content scale.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import java.util.Arrays;
import java.util.List;
import time.DurationUnit;

public final class V_2 {
    private V_2() {}

    public static void i(String url, androidx.compose.ui.Modifier modifier, String alternateUrl, measuring.ScaleMode contentScale,
                         String contentDescription, float alpha, Object colorFilter, androidx.compose.runtime.Composer composer,
                         int changed, int defaults) {
        androidx.compose.runtime.Composer.Node node = composer.emitNode("Image", url, modifier, () -> kotlin.Unit.INSTANCE);
        node.getAttributes().put("alternateUrl", alternateUrl);
        node.getAttributes().put("contentScale", contentScale);
    }

    public static void Z(com.revenuecat.purchases.e_2 purchases, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onSuccess,
                         kotlin.jvm.functions.Function1<Object, kotlin.Unit> onError) {
        purchases.getB().retrieveCustomerInfo(app.purchases2.ObservableFlag.FETCH_CURRENT, false, new app.receivers.CustomerInfoReceiver() {
            @Override
            public void onReceived(com.revenuecat.purchases.CustomerInfo customerInfo) {
                onSuccess.invoke(customerInfo);
            }

            @Override
            public void onError(com.revenuecat.purchases.PurchasesError error) {
                onError.invoke(error);
            }
        });
    }

    /** The elements as a fixed-size list backed by the array. */
    public static <T> List<T> f0(T[] elements) {
        return Arrays.asList(elements);
    }

    /** The given values, in order, as a list. */
    public static List<Object> f0(Object first, Object... rest) {
        List<Object> values = new java.util.ArrayList<>();
        values.add(first);
        values.addAll(Arrays.asList(rest));
        return values;
    }

    /** The preferences key of a string set under the given name. */
    public static androidx.datastore.preferences.core.Preferences.Key<Object> w0(String name) {
        return new androidx.datastore.preferences.core.Preferences.Key<>(name);
    }

    public static <T> List<T> g0(T element) {
        return element == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(element);
    }

    public static android.net.Uri S(String link) {
        return android.net.Uri.parse(link);
    }

    public static <T> List<T> e0(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** The index of the list's last element, -1 when it is empty. */
    public static int W(List<?> list) {
        return list.size() - 1;
    }

    /** The duration of amount units, as whole nanoseconds. */
    public static long z0(long amount, DurationUnit unit) {
        return Math.multiplyExact(amount, unit.nanos);
    }

    /** Hands the customer info to the callback. */
    public static void j0(com.revenuecat.purchases.CustomerInfo customerInfo, kotlin.jvm.functions.Function1<? super com.revenuecat.purchases.CustomerInfo, kotlin.Unit> callback) {
        callback.invoke(customerInfo);
    }

    public static long z0(int amount, DurationUnit unit) {
        return z0((long) amount, unit);
    }

    /** Throws the error of a list index that overflowed. */
    public static void y0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The duration of amount units, in whole nanoseconds, infinite where it leaves the range. */
    public static long A0(long amount, DurationUnit unit) {
        long high = Math.multiplyHigh(amount, unit.nanos);
        long low = amount * unit.nanos;
        if ((high == 0 && low >= 0) || (high == -1 && low < 0)) {
            return Math.max(low, ij.a_2.e);
        }
        return amount > 0 ? ij.a_2.d : ij.a_2.e;
    }

    /** The text of the source's remaining bytes, read with the decoder. */
    public static String L(java.nio.charset.CharsetDecoder decoder, tj.i_2 source) throws java.nio.charset.CharacterCodingException {
        return decoder.decode(java.nio.ByteBuffer.wrap(source.a())).toString();
    }

    /** A packed corner radius shrunk on both axes by the inset, not below zero. */
    public static long u0(long radius, float inset) {
        return packing.Packing.packFloats(
            Math.max(0f, packing.Packing.firstFloat(radius) - inset),
            Math.max(0f, packing.Packing.secondFloat(radius) - inset)
        );
    }

    /** Adds the pointer change's position at its time to both axes of the tracker. */
    public static void y(velocity.VelocityTracker tracker, pointer.PointerChange change) {
        tracker.getXTracker().add(change.getUptimeMillis(), packing.Packing.firstFloat(change.getPosition()));
        tracker.getYTracker().add(change.getUptimeMillis(), packing.Packing.secondFloat(change.getPosition()));
        tracker.setLastMoveTime(change.getUptimeMillis());
    }

    /** The customer info as a map: the original app user id, the active entitlements and the request date. */
    public static java.util.Map<String, Object> i0(com.revenuecat.purchases.CustomerInfo info) {
        java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
        map.put("originalAppUserId", info.getOriginalAppUserId());
        map.put("activeEntitlements", new java.util.ArrayList<>(info.getActiveEntitlements()));
        map.put("requestDate", info.getRequestDateMillis());
        return map;
    }
}
