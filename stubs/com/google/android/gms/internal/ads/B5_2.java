/*
 * Stand-in for an internal class of the Google Mobile Ads SDK that wraps an EditText.
 */
package com.google.android.gms.internal.ads;

import android.widget.EditText;

public class B5_2 {
    public final EditText a;

    public B5_2(EditText text) {
        a = text;
    }
}
