/*
 * Writes an audio configuration, made of an enabled flag and a mode, into a message builder
 * through the zzbie callback b. The two constructors take the same two values in opposite order
 * and set identical state.
 */
package app.video;

import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzbil$zzbl;
import com.google.android.gms.internal.ads.zzbil$zzt;
import com.google.android.gms.internal.ads.zzbil$zzt$zza;
import com.google.android.gms.internal.ads.zzifg;

public final class AudioConfigWriter implements zzbie {
    public final boolean enabled;
    public final int mode;

    public AudioConfigWriter(boolean enabled, int mode) {
        this.enabled = enabled;
        this.mode = mode;
    }

    @Override // com.google.android.gms.internal.ads.zzbie
    public void b(zzbil$zzt$zza message) {
        int flagValue = J3_2.d0;
        zzifg builder = zzbil$zzbl.E();
        boolean enabled = this.enabled;
        // The enabled flag is written only when it differs from the builder's current value, while
        // the mode is always written. Each write is preceded by a call to m() on the builder.
        if (((zzbil$zzbl) builder.c).D() != enabled) {
            builder.m();
            ((zzbil$zzbl) builder.c).F(enabled);
        }
        builder.m();
        ((zzbil$zzbl) builder.c).G(this.mode);
        zzbil$zzbl audioConfig = (zzbil$zzbl) builder.o();
        message.m();
        ((zzbil$zzt) message.c).O(audioConfig);
    }

    public AudioConfigWriter(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
