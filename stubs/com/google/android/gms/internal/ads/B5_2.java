/*
 * Stand-in for an internal class of the Google Mobile Ads SDK that wraps an EditText; u hands it an
 * error, which it keeps; d is the lazily opened preferences that a diagnostics sync keeps its
 * failure count in.
 */
package com.google.android.gms.internal.ads;

import android.widget.EditText;

public class B5_2 {
    public final EditText a;
    public Object error;
    public Object d;

    public B5_2(EditText text) {
        a = text;
    }

    public void u(Object error) {
        this.error = error;
    }
}
