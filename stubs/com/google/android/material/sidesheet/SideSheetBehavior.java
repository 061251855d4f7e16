/*
 * Stand-in for Material's SideSheetBehavior: the sheet view it is attached to (p) and its state,
 * which r sets.
 */
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public WeakReference<V> p;
    public int state = 5;

    public void r(int state) {
        this.state = state;
    }
}
