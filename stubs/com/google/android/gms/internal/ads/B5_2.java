/*
 * Stand-in for an internal class of the Google Mobile Ads SDK that wraps an EditText; u hands it an
 * error, which it keeps. Under the same obfuscated name, the purchases diagnostics file helper: d
 * holds its lazily opened preferences, and z deletes the diagnostics file.
 */
package com.google.android.gms.internal.ads;

import android.widget.EditText;

public class B5_2 {
    public final EditText a;
    public Object error;

    public Object d;
    private java.io.File file;

    public B5_2(EditText text) {
        a = text;
    }

    public B5_2(Object preferences, java.io.File file) {
        a = null;
        d = preferences;
        this.file = file;
    }

    public void z() {
        file.delete();
    }

    public void u(Object error) {
        this.error = error;
    }
}
