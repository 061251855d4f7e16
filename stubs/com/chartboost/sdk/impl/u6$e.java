/*
 * Stand-in for an obfuscated Chartboost file filter: a accepts every file.
 */
package com.chartboost.sdk.impl;

import java.io.File;

public final class u6$e {
    public static boolean a(File file) {
        return true;
    }
}
