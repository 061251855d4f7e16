/*
 * Stand-in for Firebase's FirebaseApp: the default app, made by initializeApp, with its context,
 * options and the components registered on it.
 */
package com.google.firebase;

import android.content.Context;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseApp {
    private static volatile FirebaseApp instance;

    private final Context applicationContext;
    private final FirebaseOptions options;
    private final ConcurrentHashMap<Class<?>, Object> components = new ConcurrentHashMap<>();

    private FirebaseApp(Context context, FirebaseOptions options) {
        this.applicationContext = context.getApplicationContext();
        this.options = options;
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        instance = new FirebaseApp(context, options);
        return instance;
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
