/*
 * What an ad network tells of a click on an ad.
 */
package adsevents

class ClickInfo
