/*
 * Stand-in for the Google Mobile Ads SDK's internal audio sink: a is its audio track.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

public class zztd {
    public final AudioTrack a;

    public zztd(AudioTrack track) {
        a = track;
    }
}
