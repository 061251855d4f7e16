/*
 * A loaded ad and the presenter that shows it.
 */
package adsmodel

class LoadedAd(val presenter: AdPresenter)
