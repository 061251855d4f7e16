/*
 * The Mintegral activity shown while an ad loads.
 */
package com.mbridge.msdk.out;

import android.app.Activity;

public class LoadingActivity extends Activity {
}
