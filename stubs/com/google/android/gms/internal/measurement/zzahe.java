/*
 * Stand-in for an obfuscated Google measurement flag group holding two values, 0 until set. c is the
 * shared group, and b its supplied flags, which are the group itself.
 */
package com.google.android.gms.internal.measurement;

public final class zzahe implements zzahf {
    public static final zzahe c = new zzahe();
    public final zzahe b = this;
    public volatile long first;
    public volatile long second;

    @Override
    public Object zza() {
        return first;
    }

    @Override
    public Object zzc() {
        return second;
    }
}
