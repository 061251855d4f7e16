/*
 * Stand-in for an obfuscated helper class shipped under android.support.v4.media.session. L marks
 * the flag once an exception reached it and logs the exception.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Ref;

public final class c_2 {
    private c_2() {
    }

    public static void L(Ref.BooleanRef flag, Context context, Exception exception) {
        flag.element = true;
        Log.w(context.getPackageName(), exception);
    }
}
