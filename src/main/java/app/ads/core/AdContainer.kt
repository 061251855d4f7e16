/*
 * A provider of the view that an ad is shown in.
 */
package app.ads.core

interface AdContainer
