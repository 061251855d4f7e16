/*
 * Wraps one untyped target and one boolean flag, and gives each method its own meaning for the
 * pair by casting the target to the type that method expects. The flag serves in turn as a
 * once-only guard, a re-entrancy guard, an open/closed gate that threads wait on, a first-item
 * marker for comma lists, a default text direction, or a switch that enables scrolling and image
 * updates. The companion object is stateless: it reads a package's subscription option and builds
 * localized price strings, optionally scaled by or joined with the subscription period. Each
 * instance must be built with the constructor whose target type matches the methods later called
 * on it.
 */
package app.pricing

import B.TextBuffer
import B8.D_2
import Bj.JsonStringEscapes
import E.D0_2
import H.W_2
import android.content.Context
import android.graphics.Bitmap
import android.icu.text.MeasureFormat
import android.os.Handler
import android.view.KeyEvent
import androidx.appcompat.widget.ActionMenuView
import com.google.android.gms.internal.playcore_hsdp.zzg
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import io.bidmachine.w0_2
import java.util.Locale
import app.purchases2.d0_2
import app.purchases2.e0_2
import qi.L_2

/**
 * Every instance method casts target on use, so calling a method meant for a different target type
 * fails with ClassCastException.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
open class PriceFormatter : E0.a_2, ca.k_2, com.moloco.sdk.internal.d_2, Vf.ImageLoadListener, q.x_2, qi.y_2, zzg {

    /**
     * Holds the object that the method in use works on; constructors that take no object either
     * leave it null or set it to D_2.a.
     */
    @JvmField
    var target: Any? = null

    /**
     * Starts false unless a constructor sets it; each method family reads it differently.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Sets the flag at once, so onKeyEventHandled on such an instance throws on its first call,
     * open returns false, and block returns without waiting.
     */
    constructor(target: Any?) {
        this.target = target
        flag = true
    }

    /**
     * The Byte parameter only tells this overload apart from the Boolean one; the flag stays
     * false.
     */
    constructor(target: Any?, marker: Byte) {
        this.target = target
    }

    constructor(target: Any?, flag: Boolean) {
        this.target = target
        this.flag = flag
    }

    constructor(source: yg.FormatterSource, flag: Boolean) {
        target = source
        this.flag = flag
    }

    /**
     * Copies the builder's c() result so that this wrapper's c() answers the same.
     */
    constructor(encodedParametersBuilder: qi.y_2) {
        target = encodedParametersBuilder
        flag = encodedParametersBuilder.c()
    }

    constructor(other: PriceFormatter) {
        flag = other.flag
        target = other.target
    }

    constructor(resourceProvider: J7.StringProvider, flag: Boolean) {
        target = resourceProvider
        this.flag = flag
    }

    /**
     * The Int only selects this overload; the flag stays false.
     */
    constructor(marker: Int) {
        target = D_2.a
    }

    /**
     * Stores the heuristic through the Byte overload, then keeps the fallback that isRtl returns
     * when it cannot decide.
     */
    constructor(heuristic: N1.e_2?, defaultIsRtl: Boolean) : this(heuristic, 0.toByte()) {
        flag = defaultIsRtl
    }

    constructor()

    /**
     * Records one handler's answer to a shared key-event callback and may be called only once per
     * instance. It counts the builder's b down, ORs the answer into c, and when the count reaches
     * zero with no handler answering true, the saved key event d goes to e.M. For example, with b
     * at 2, calls answering false and then false forward the event, while false and then true do
     * not.
     */
    fun onKeyEventHandled(handled: Boolean) {
        if (flag) {
            throw IllegalStateException("The onKeyEventHandledCallback should be called exactly once.")
        }
        flag = true
        val callbackBuilder = target as B9.KeyEventAnswers
        val remaining = --callbackBuilder.b
        callbackBuilder.c = handled or callbackBuilder.c
        val anyHandled = callbackBuilder.c
        // Once every handler has answered and none handled the event, pass it on.
        if (remaining == 0 && !anyHandled) {
            (callbackBuilder.e as com.moloco.sdk.internal.error.crash.d_2).M(callbackBuilder.d as KeyEvent)
        }
    }

    @Synchronized
    fun open(): Boolean {
        if (flag) {
            return false
        }
        flag = true
        (this as java.lang.Object).notifyAll()
        return true
    }

    /**
     * Gets the title string for a billing package.
     *
     * @param rcPackage The package to generate the final title for.
     */
    fun getPackageTitle(rcPackage: d0_2): String? {
        // Known durations map to string resource ids that target resolves through l0; CUSTOM and
        // UNKNOWN skip the table and return the package's own a value.
        val rcPackageId = rcPackage.b
        if (rcPackageId != e0_2.CUSTOM && rcPackageId != e0_2.UNKNOWN) {
            // String resource ids of the package titles.
            val titleId = when (rcPackageId) {
                e0_2.LIFETIME -> 2131951828
                e0_2.ANNUAL -> 2131951649
                e0_2.SIX_MONTH -> 2131952111
                e0_2.THREE_MONTH -> 2131952090
                e0_2.TWO_MONTH -> 2131951665
                e0_2.MONTHLY -> 2131951984
                e0_2.WEEKLY -> 2131952297
                e0_2.UNKNOWN, e0_2.CUSTOM -> null
            }
            if (titleId != null) {
                return (target as J7.StringProvider).l0(titleId)
            }
            return null
        }
        return rcPackage.a
    }

    /**
     * Byte, Short and Int are widened to Long and written as their decimal text.
     */
    fun print(value: Byte) {
        (target as TextBuffer).l(value.toLong().toString())
    }

    fun print(value: Char) {
        // Reserves one slot at the current position c, stores the char there and advances c.
        val writer = target as TextBuffer
        writer.e(writer.c, 1)
        (writer.d as CharArray)[writer.c++] = value
    }

    fun print(value: Int) {
        (target as TextBuffer).l(value.toLong().toString())
    }

    fun print(value: Long) {
        (target as TextBuffer).l(value.toString())
    }

    fun print(value: String) {
        (target as TextBuffer).l(value)
    }

    fun print(value: Short) {
        (target as TextBuffer).l(value.toLong().toString())
    }

    /**
     * Writes value wrapped in double quotes, escaping as the markers in JsonStringEscapes.b require. It first
     * copies the whole string on the fast path and only rewrites from the first flagged character
     * on. Example with c at 10 and "abc" and nothing flagged: five slots are reserved, the quote
     * goes to 10, the letters to 11 to 13, end is 14, the closing quote goes to 14 and c becomes
     * 15.
     */
    fun printQuoted(value: String) {
        val writer = target as TextBuffer
        writer.e(writer.c, value.length + 2)
        val chars = writer.d as CharArray
        val start = writer.c
        val firstChar = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, firstChar, 0, length)
        val end = length + firstChar
        for (index in firstChar until end) {
            val ch = chars[index]
            val escapeMarkers = JsonStringEscapes.b
            // Characters whose code is past the end of the marker table are never escaped.
            if (ch.code < escapeMarkers.size && escapeMarkers[ch.code].toInt() != 0) {
                // A character needs escaping: rewrite the rest of the string from here on.
                var position = index
                // The rewrite starts at the buffer slot of the flagged char; index minus firstChar
                // is that char's position in value. Every earlier char is already in place.
                for (charIndex in index - firstChar until value.length) {
                    // Room for two chars is reserved before each char, which covers the plain case
                    // and the backslash pair.
                    writer.e(position, 2)
                    val current = value[charIndex]
                    val markers = JsonStringEscapes.b
                    if (current.code < markers.size) {
                        val marker = markers[current.code].toInt()
                        if (marker != 0) {
                            // A marker of 1 means the replacement text comes from JsonStringEscapes.a, which may
                            // be of any length.
                            if (marker == 1) {
                                val escape = JsonStringEscapes.a[current.code]!!
                                writer.e(position, escape.length)
                                escape.toCharArray(writer.d as CharArray, position, 0, escape.length)
                                position += escape.length
                                writer.c = position
                                continue
                            }
                            val buffer = writer.d as CharArray
                            // Any other nonzero marker is written as a backslash followed by the
                            // marker's own char code.
                            buffer[position] = '\\'
                            buffer[position + 1] = marker.toChar()
                            position += 2
                            writer.c = position
                            continue
                        }
                    }
                    (writer.d as CharArray)[position++] = current
                }
                // After the escaped copy the closing quote must be placed at the moving position,
                // not at end, since escapes made the output longer.
                writer.e(position, 1)
                (writer.d as CharArray)[position] = '"'
                writer.c = position + 1
                return
            }
        }
        // Fast path: no char needed escaping, so the copy is final and the reserved slot after it
        // takes the quote.
        chars[end] = '"'
        writer.c = end + 1
    }

    @Synchronized
    fun recycle(resource: t5.z_2, forceNextFrame: Boolean) {
        if (!flag && !forceNextFrame) {
            flag = true
            resource.a()
            flag = false
        } else {
            (target as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    fun unIndent() {}

    fun space() {}

    /**
     * The flag blocks re-entry, since closing the panel below can call back into this method; it
     * is cleared again once the panel callback returns.
     */
    override fun a(menu: q.l_2, allMenusAreClosing: Boolean) {
        val actionBar = target as l.F_2
        if (flag) {
            return
        }
        flag = true
        val menuView: ActionMenuView? = actionBar.a.a.b
        if (menuView != null) {
            val presenter = menuView.u
            if (presenter != null) {
                presenter.h()
                val overflowPopup = presenter.u
                if (overflowPopup != null && overflowPopup.b()) {
                    overflowPopup.i.dismiss()
                }
            }
        }
        actionBar.b.onPanelClosed(108, menu)
        flag = false
    }

    /**
     * Names and values are stored in encoded form; e passes names to qi.a_2.e with false and
     * values with true, and f and names decode on the way out.
     */
    override fun b(): Set<Map.Entry<String, List<String>>> {
        return (L_2.d(target as qi.y_2) as ui.j_2).b()
    }

    override fun c(): Boolean {
        return flag
    }

    override fun clear() {
        (target as qi.y_2).clear()
    }

    override fun contains(name: String): Boolean {
        return (target as qi.y_2).contains(qi.a_2.e(name, false))
    }

    /**
     * The flag means the next value is the first. After markFirst, calls with 1, 2 and 3 append
     * "1, 2, 3".
     */
    override fun d(descriptor: ca.j_2, value: Int) {
        val builder = target as StringBuilder
        // Separate every value after the first one.
        if (flag) {
            flag = false
        } else {
            builder.append(", ")
        }
        builder.append(value)
    }

    override fun e(name: String, values: Iterable<String>) {
        val builder = target as qi.y_2
        val encodedName = qi.a_2.e(name, false)
        val encodedValues = values.map { qi.a_2.e(it, true) }
        builder.e(encodedName, encodedValues)
    }

    override fun f(name: String): List<String>? {
        // A name with no values yields null rather than an empty list.
        val values = (target as qi.y_2).f(qi.a_2.e(name, false)) ?: return null
        return values.map { qi.a_2.d(0, 0, 11, it) }
    }

    @Synchronized
    @Throws(InterruptedException::class)
    fun block() {
        // Loops, since wait can return without open being called; the flag is rechecked under the
        // same lock that open holds.
        while (!flag) {
            (this as java.lang.Object).wait()
        }
    }

    override fun h(menu: q.l_2): Boolean {
        (target as l.F_2).b.onMenuOpened(108, menu)
        return true
    }

    @Synchronized
    fun blockUninterruptibly() {
        var interrupted = false
        // Keeps waiting through interrupts, so the call returns only once the gate is open.
        while (!flag) {
            try {
                (this as java.lang.Object).wait()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
        // Restore the interrupt status swallowed while waiting.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }

    override fun isEmpty(): Boolean {
        return (target as qi.y_2).isEmpty()
    }

    @Synchronized
    fun close() {
        flag = false
    }

    fun defaultIsRtl(): Boolean {
        return flag
    }

    fun markFirst() {
        flag = true
    }

    /**
     * Decides the direction from the first strongly directional char among the first length chars.
     * The call throws if text is null, length is negative or length exceeds the text. Example: for
     * "12 abc" the digits and the space leave the state at 2, and 'a' sets it to 1, so the result
     * is false.
     */
    fun isRtl(text: CharSequence?, length: Int): Boolean {
        if (text == null || length < 0 || text.length - length < 0) {
            throw IllegalArgumentException()
        }
        // With no heuristic stored, the text is not scanned and the stored default is returned.
        val algorithm = target as N1.e_2? ?: return defaultIsRtl()
        // 0 = right-to-left, 1 = left-to-right, 2 = not decided yet.
        var state = 2
        var index = 0
        // The loop stops at the first strong char, so only the leading one counts.
        while (index < length && state == 2) {
            state = when (Character.getDirectionality(text[index])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            index++
        }
        if (state != 0) {
            if (state != 1) {
                // The state is still 2 when no strong char was found within length chars,
                // including when length is 0.
                return defaultIsRtl()
            }
            return false
        }
        return true
    }

    override fun names(): Set<String> {
        val names = (target as qi.y_2).names()
        // Decoded names are gathered into a set, so names that decode to the same text appear
        // once.
        return names.map { qi.a_2.d(0, 0, 15, it) }.toSet()
    }

    override fun o(error: Jg.f_2) {
        // Errors are ignored.
    }

    override fun onSuccess(result: Any?) {
        val bitmap = result as Bitmap
        val view = target as dg.LoadedImageView
        // When the flag is true only the first result is shown, because z then stays true. When it
        // is false, z stays false and every result is shown.
        if (!view.z.compareAndSet(false, flag)) {
            return
        }
        view.y.setImageBitmap(bitmap)
    }

    override suspend fun s(consumed: Long, available: Long): j1.q_2 {
        // With the flag off, nothing is consumed; otherwise it computes the velocity left for
        // available and passes both to j1.q_2.d.
        val remaining = if (!flag) {
            0L
        } else {
            val connection = target as D0_2
            val velocityLeft = connection.b(available)
            j1.q_2.d(available, velocityLeft.a)
        }
        return j1.q_2(remaining)
    }

    override fun v(source: Int, consumed: Long, available: Long): Long {
        // It returns 0 unless the flag is on and connection.a.a() is false; in that case available
        // passes through the chain of calls on connection.
        if (flag) {
            val connection = target as D0_2
            if (!connection.a.a()) {
                return connection.g(connection.c(connection.a.c(connection.c(connection.f(available)))))
            }
        }
        return 0L
    }

    fun clearFirst() {
        flag = false
    }

    fun resetFirst() {
        flag = false
    }

    override fun zza(): Any? {
        // Hands the stored Context and the flag to the service factory each time it is called.
        return HsdpDeepLinkServiceFactory.`_lambda$createInternal$0`(target as Context, flag)
    }

    companion object {

        /**
         * Gets the price string for a billing package, taking into account the user locale.
         *
         * @param rcPackage The package to format the price of.
         * @param currentLocale The current locale of the user.
         * @param abbreviated Whether the shorter price format may be used.
         */
        @JvmStatic
        fun formatPrice(rcPackage: d0_2, currentLocale: Locale, abbreviated: Boolean): String? {
            // Formats only the package's price, with no period.
            val price = rcPackage.c.price
            return Wj.PriceTexts.z(price, currentLocale, abbreviated)
        }

        /**
         * Gets the price scaled by the period value of `Period.a()`.
         *
         * @param rcPackage The package with the subscription info.
         * @param currentLocale The current locale of the user.
         * @param abbreviated Whether the shorter price format may be used.
         */
        @JvmStatic
        fun formatShortPeriodPrice(rcPackage: d0_2, currentLocale: Locale, abbreviated: Boolean): String? {
            // The short, medium, long and alt variants differ only in the Period getter passed on;
            // each returns null when the package has no period.
            return formatPeriodPrice(rcPackage, Period::a, currentLocale, abbreviated)
        }

        /**
         * Gets the price scaled by the period value of `Period.b()`.
         *
         * @param rcPackage The package with the subscription info.
         * @param currentLocale The current locale of the user.
         * @param abbreviated Whether the shorter price format may be used.
         */
        @JvmStatic
        fun formatMediumPeriodPrice(rcPackage: d0_2, currentLocale: Locale, abbreviated: Boolean): String? {
            return formatPeriodPrice(rcPackage, Period::b, currentLocale, abbreviated)
        }

        /**
         * Gets the price scaled by the period value of `Period.c()`.
         *
         * @param rcPackage The package with the subscription info.
         * @param currentLocale The current locale of the user.
         * @param abbreviated Whether the shorter price format may be used.
         */
        @JvmStatic
        fun formatLongPeriodPrice(rcPackage: d0_2, currentLocale: Locale, abbreviated: Boolean): String? {
            return formatPeriodPrice(rcPackage, Period::c, currentLocale, abbreviated)
        }

        /**
         * Gets the price scaled by the period value of `Period.d()`.
         *
         * @param rcPackage The package with the subscription info.
         * @param currentLocale The current locale of the user.
         * @param abbreviated Whether the shorter price format may be used.
         */
        @JvmStatic
        fun formatAltPeriodPrice(rcPackage: d0_2, currentLocale: Locale, abbreviated: Boolean): String? {
            return formatPeriodPrice(rcPackage, Period::d, currentLocale, abbreviated)
        }

        /**
         * Gets a formatted string price for a subscription package, along with its period.
         *
         * @param purchase The package with the subscription info.
         * @param currentLocale The current locale of the user.
         * @param abbreviated Whether the shorter price format may be used.
         */
        @JvmStatic
        fun formatPriceWithPeriod(purchase: d0_2, currentLocale: Locale, abbreviated: Boolean): String? {
            // Uses the price-with-period text from Wj.PriceTexts.A when a period exists and that call
            // gives a result; otherwise it falls back to the plain price from Wj.PriceTexts.z.
            val subscriptionOption = purchase.c
            // Get the subscription period, if any.
            val period = subscriptionOption.g()
            val res = period?.run {
                // Get the price with period.
                Wj.PriceTexts.A(subscriptionOption.price, this, currentLocale, abbreviated)
            }
            if (res != null) {
                return res
            }
            // If the period cannot be calculated, return only the price string.
            return Wj.PriceTexts.z(subscriptionOption.price, currentLocale, abbreviated)
        }

        /**
         * Gets a formatted string price for a subscription package, followed by '/' and its period.
         *
         * @param purchase The package with the subscription info.
         * @param currentLocale The current locale of the user.
         * @param abbreviated Whether the shorter price format may be used.
         */
        @JvmStatic
        fun formatPriceWithPeriodSuffix(purchase: d0_2, currentLocale: Locale, abbreviated: Boolean): String? {
            val subscriptionOption = purchase.c
            // The plain price is formatted first because it serves both as the fallback and as the
            // left part of the joined text.
            val priceString = Wj.PriceTexts.z(subscriptionOption.price, currentLocale, abbreviated)
            // Get the subscription period, if any.
            val period = subscriptionOption.g()
            if (period != null) {
                // The period is spelled in the wide form for the locale, and W_2.i joins it to the
                // price with a slash; a null join falls back to the plain price.
                val periodPart = Pj.l_2.C(
                    period,
                    currentLocale,
                    MeasureFormat.FormatWidth.WIDE,
                )
                val periodPriceString = W_2.i(priceString, '/', periodPart)
                if (periodPriceString != null) {
                    return periodPriceString
                }
            }
            // If the period cannot be calculated, return only the price string.
            return priceString
        }

        /**
         * Gets a formatted string for the price scaled by a value of the subscription period.
         *
         * @param rcPackage The package with the subscription info.
         * @param periodGetter The function that reads the value of the period to scale the price by.
         * @param currentLocale The current locale of the user.
         * @param abbreviated Whether the shorter price format may be used.
         */
        private fun formatPeriodPrice(
            rcPackage: d0_2,
            periodGetter: Period.() -> Double,
            currentLocale: Locale,
            abbreviated: Boolean
        ): String? {
            // The getter reads one Double from the period. That number and the original price go
            // to w0_2.S with the locale to get the price for that period value.
            val subscriptionOption = rcPackage.c
            // Get the subscription period, if any.
            val period = subscriptionOption.g()
            val require = period?.run(periodGetter)
            val require1: Price? = require?.run {
                // Get the price for the period value.
                w0_2.S(subscriptionOption.price, this, currentLocale)
            }
            // A missing period, or a null scaled price, gives null here rather than the unscaled
            // price.
            if (require1 == null) {
                return null
            }
            // The shorter form from B is used only when it is requested and c_2.s accepts the
            // price; otherwise w formats it in full.
            if (abbreviated && android.support.v4.media.session.c_2.s(require1)) {
                return android.support.v4.media.session.c_2.B(require1, currentLocale)
            }
            return android.support.v4.media.session.c_2.w(require1, currentLocale)
        }
    }
}
