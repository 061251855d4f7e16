/*
 * Stand-in for Firebase's FirebaseApp: the default app, made by initializeApp, and the named apps,
 * made by initialize, with their context, options and the components registered on them.
 */
package com.google.firebase;

import android.content.Context;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseApp {
    private static volatile FirebaseApp instance;
    private static final ConcurrentHashMap<String, FirebaseApp> namedApps = new ConcurrentHashMap<>();

    private final String name;

    private final Context applicationContext;
    private final FirebaseOptions options;
    private final ConcurrentHashMap<Class<?>, Object> components = new ConcurrentHashMap<>();

    private FirebaseApp(Context context, FirebaseOptions options, String name) {
        this.name = name;
        this.applicationContext = context.getApplicationContext();
        this.options = options;
    }

    /**
     * A second call replaces the default app here, whereas Firebase throws IllegalStateException
     * when the default name already exists.
     */
    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        instance = new FirebaseApp(context, options, "[DEFAULT]");
        return instance;
    }

    public static FirebaseApp initialize(FirebaseOptions options, Context context, String name) {
        FirebaseApp app = new FirebaseApp(context, options, name);
        if (namedApps.putIfAbsent(name, app) != null) {
            throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        }
        return app;
    }

    /**
     * Empty here; Firebase throws IllegalStateException once the app is deleted.
     */
    public void ensureActive() {
    }

    public String getName() {
        return name;
    }

    public static FirebaseApp getInstance() {
        FirebaseApp app = instance;
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return app;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) components.get(type);
    }
}
