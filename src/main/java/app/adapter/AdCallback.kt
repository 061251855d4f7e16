/*
 * The callback the mediation host hands an adapter when it loads an ad.
 */
package app.adapter

interface AdCallback
