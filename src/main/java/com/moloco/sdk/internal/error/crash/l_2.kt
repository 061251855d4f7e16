/*
 * The crash reporting limits under the name the platform helpers build them by.
 */
package com.moloco.sdk.internal.error.crash

typealias l_2 = CrashReportingTunables
