/* The mediation size helper that the banner factory is handed: the Mobile Ads SDK's MediationUtils. */
package app.bannerads

typealias MediationHelper = com.google.android.gms.ads.MediationUtils
