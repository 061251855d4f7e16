/*
 * Stand-in for an obfuscated helper class shipped under android.support.v4.media.session. L marks
 * the flag once an exception reached it and logs the exception. w formats a price in a locale's
 * currency format, B does so without fraction digits, and s tells whether a price is in whole
 * units, so that B loses nothing. J formats an amount with a number format; m and l check an
 * argument (a state that must hold, a value that must not be negative); a makes the font of a
 * family from its resource, weight and style; i names a paywall event; Q resumes a continuation
 * with a flag; G gives the plain text of a styled text, which its color, size and weight leave
 * unchanged.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.util.Log;

import com.revenuecat.purchases.models.Price;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import kotlin.jvm.internal.Ref;

public final class c_2 {
    private c_2() {
    }

    public static void L(Ref.BooleanRef flag, Context context, Exception exception) {
        flag.element = true;
        Log.w(context.getPackageName(), exception);
    }

    public static String G(String text, Object color, Object fontSize, Object fontWeight) {
        return text;
    }

    public static boolean s(Price price) {
        return price.getAmountMicros() % 1_000_000 == 0;
    }

    public static String w(Price price, Locale locale) {
        return currencyFormat(price, locale).format(price.getAmountMicros() / 1_000_000.0);
    }

    public static String B(Price price, Locale locale) {
        NumberFormat format = currencyFormat(price, locale);
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(0);
        return format.format(price.getAmountMicros() / 1_000_000.0);
    }

    private static NumberFormat currencyFormat(Price price, Locale locale) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(Currency.getInstance(price.getCurrencyCode()));
        return format;
    }

    public static String J(NumberFormat format, double amount) {
        return format.format(amount);
    }

    public static void m(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    public static long l(long value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
        return value;
    }

    public static Object a(int resId, font.FontWeight weight, int style) {
        return new kotlin.Triple<>(resId, weight, style);
    }

    public static String i(Object event) {
        return event.getClass().getSimpleName();
    }

    @SuppressWarnings("unchecked")
    public static void Q(Object continuation, boolean flag) {
        ((kotlin.coroutines.Continuation<Object>) continuation).resumeWith(flag);
    }
}
