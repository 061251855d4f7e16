/*
 * Stand-in for Firebase Messaging's FirebaseMessaging: o holds the transport factory that delivery
 * metrics are sent through, empty until one is set; n is the store of topic operations, unset until
 * one is set.
 */
package com.google.firebase.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class FirebaseMessaging {
    public static final AtomicReference<Object> o = new AtomicReference<>();

    public static volatile Object n;

    private FirebaseMessaging() {
    }
}
