/* Stand-in for the Google Mobile Ads SDK's MediationBannerAd: a loaded mediation banner and its view. */
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAd {
    View getView();
}
