/*
 * Collection and JSON-building helpers of Moloco's ad renderer, m, the host that shows a sheet over content, j, a list of
 * content, c, a paywall screen for its state, and g, a close button.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import java.util.Collections;
import java.util.Map;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class Y0_2 {
    private Y0_2() {}

    /** A read-only view of the map. */
    public static <K, V> Map<K, V> T(Map<K, V> map) {
        return Collections.unmodifiableMap(map);
    }

    /** The value given in the source unit, counted in the target unit. */
    public static long K(long value, time.DurationUnit sourceUnit, time.DurationUnit targetUnit) {
        return sourceUnit.nanos >= targetUnit.nanos
                ? Math.multiplyExact(value, sourceUnit.nanos / targetUnit.nanos)
                : value / (targetUnit.nanos / sourceUnit.nanos);
    }

    /** Composes the content, then the sheet's content over it while the sheet is visible. */
    public static void m(paywallui.SheetState sheetState, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0<kotlin.Unit> content) {
        androidx.compose.runtime.ComposablesKt.getCurrentComposer().emitNode("SheetHost", sheetState, modifier, () -> {
            content.invoke();
            kotlin.jvm.functions.Function0<kotlin.Unit> sheet = sheetState.getContent().getValue();
            if (sheetState.getVisible().getValue() && sheet != null) {
                sheet.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Composes the content as a list that scrolls with the list state. */
    public static void j(kotlin.jvm.functions.Function0<Object> onBack, androidx.compose.ui.Modifier modifier,
            app.lazylist.ListState state, kotlin.jvm.functions.Function2<Object, Object, Object> content,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.emitNode("List", state, modifier, () -> {
            content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Puts a number under the key. */
    public static void b0(JsonObjectBuilder builder, String key, Number value) {
        JsonElementBuildersKt.put(builder, key, value);
    }

    /** Puts a string under the key. */
    public static void c0(JsonObjectBuilder builder, String key, String value) {
        JsonElementBuildersKt.put(builder, key, value);
    }

    public static void c0(app.json.JsonBuilder builder, String key, String value) {
        builder.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    public static void d0(app.json.JsonBuilder builder, String key, kotlin.jvm.functions.Function1<Object, Object> content) {
        builder.put(key, JsonElementBuildersKt.buildJsonArray(array -> {
            content.invoke(array);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public static void e0(app.json.JsonBuilder builder, String key, kotlin.jvm.functions.Function1<Object, Object> content) {
        builder.put(key, JsonElementBuildersKt.buildJsonObject(object -> {
            content.invoke(object);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /**
     * Composes the paywall screen of the state in the composition's context, with the view model taking its taps: the
     * root stack of the offering's own components where its paywall has them, else the screen of its packages under
     * the options; a state not loaded yet shows as itself.
     */
    public static void c(Sc.m state, Sc.PaywallScreenViewModel viewModel, boolean fullScreen, Mb.PaywallDisplayOptions options, androidx.compose.runtime.Composer composer, int changed) {
        android.content.Context context = composer.consume(androidx.compose.ui.platform.LocalContextKt.getLocalContext());
        composer.emitNode("PaywallScreen", state, null, () -> {
            if (state instanceof paywall.ReadyState) {
                paywall.ReadyState ready = (paywall.ReadyState) state;
                briletra.BrileTra rootStack = app.paywall.PaywallComponents.rootStack(context, ready, (app.paywall.PaywallOptions) options);
                if (rootStack != null) {
                    app.PaywallScreen.INSTANCE.composeComponents(context, new paywallui.PaywallState(
                            new paywallui.LocaleId(java.util.Locale.getDefault().toLanguageTag()), rootStack, null, null, (paywallui.PaywallViewModel) viewModel));
                } else {
                    app.PaywallScreen.INSTANCE.compose(context, app.PaywallScreen.INSTANCE.style(context, ready, (app.paywall.PaywallOptions) options),
                            (paywallui.PaywallViewModel) viewModel, composer);
                }
            }
            return kotlin.Unit.INSTANCE;
        }).getAttributes().put("fullScreen", fullScreen);
    }

    /** Emits a close button node that runs the action when clicked, if it is shown. */
    public static void g(boolean visible, kotlin.jvm.functions.Function0<Object> onClick, Mb.PaywallDisplayOptions options, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        if (visible) {
            composer.emitNode("CloseButton", onClick, modifier, () -> kotlin.Unit.INSTANCE).getAttributes().put("options", options);
        }
    }
}
