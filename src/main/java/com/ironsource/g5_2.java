/*
 * The settings of one initialisation: the ad formats it covers.
 */
package com.ironsource;

import java.util.List;

public final class g5_2 {
    public final List<String> adFormats;

    public g5_2(List<String> adFormats) {
        this.adFormats = adFormats;
    }
}
