/*
 * Static one-line wrappers, each around a single Android framework call: ICU number formatter
 * settings, the SDK extension version, accessibility collection info, process exit history and the
 * window insets animation callback. No wrapper keeps state. Each calls its framework method
 * directly, so callers must invoke them only on API levels where that method exists.
 */
package com.moloco.sdk.internal.error.crash.anr;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.icu.number.LocalizedNumberFormatter;
import android.icu.number.NumberFormatter;
import android.icu.number.NumberFormatterSettings;
import android.os.ext.SdkExtensions;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.math.RoundingMode;
import java.util.List;

public abstract class AnrCompat {
    public static NumberFormatterSettings unitWidthFullName(LocalizedNumberFormatter localizedNumberFormatter) {
        return localizedNumberFormatter.unitWidth(NumberFormatter.UnitWidth.FULL_NAME);
    }

    public static NumberFormatterSettings unitWidthIsoCode(LocalizedNumberFormatter localizedNumberFormatter) {
        return localizedNumberFormatter.unitWidth(NumberFormatter.UnitWidth.ISO_CODE);
    }

    public static int extensionVersion() {
        // Asks for the extension version tied to API level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static AccessibilityNodeInfo.CollectionInfo collectionInfoForRows(int i) {
        // A grid of i rows and one column, not hierarchical.
        return new AccessibilityNodeInfo.CollectionInfo(i, 1, false);
    }

    public static AccessibilityNodeInfo.CollectionItemInfo collectionItemInfoForRow(int i, boolean z) {
        // An item at row i spanning one row, in column 0 spanning one column. z marks it as a
        // heading.
        return new AccessibilityNodeInfo.CollectionItemInfo(i, 1, 0, 1, z);
    }

    // Up to 16 most recent exit records for this app.
    public static List recentExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 16);
    }

    public static AccessibilityNodeInfo.CollectionItemInfo collectionItemInfoForColumn(int i, boolean z) {
        // The row variant turned around: row 0 spanning one row, column i spanning one column.
        return new AccessibilityNodeInfo.CollectionItemInfo(0, 1, i, 1, z);
    }

    public static AccessibilityNodeInfo.CollectionInfo collectionInfoForColumns(int i) {
        // A single row with i columns, not hierarchical.
        return new AccessibilityNodeInfo.CollectionInfo(1, i, false);
    }

    public static List<ApplicationExitInfo> getHistoricalExitReasons(ActivityManager activityManager, String str) {
        // pid 0 matches every process and a maximum of 0 means no limit. The result is every exit
        // record the system keeps for package str.
        return activityManager.getHistoricalProcessExitReasons(str, 0, 0);
    }

    public static NumberFormatterSettings unitWidthNarrow(LocalizedNumberFormatter localizedNumberFormatter) {
        return localizedNumberFormatter.unitWidth(NumberFormatter.UnitWidth.NARROW);
    }

    public static NumberFormatterSettings unitWidthShort(LocalizedNumberFormatter localizedNumberFormatter) {
        return localizedNumberFormatter.unitWidth(NumberFormatter.UnitWidth.SHORT);
    }

    public static NumberFormatterSettings roundHalfUp(LocalizedNumberFormatter localizedNumberFormatter) {
        return localizedNumberFormatter.roundingMode(RoundingMode.HALF_UP);
    }

    public static void clearWindowInsetsAnimationCallback(View view) {
        // Passing null removes any insets animation callback set on the view.
        view.setWindowInsetsAnimationCallback(null);
    }
}
