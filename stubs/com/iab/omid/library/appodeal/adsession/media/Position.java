/*
 * Stand-in for the Open Measurement SDK's ad positions.
 */
package com.iab.omid.library.appodeal.adsession.media;

public enum Position {
    PREROLL,
    MIDROLL,
    POSTROLL,
    STANDALONE
}
