/*
 * Makes the PubMatic SDK objects that the mediation adapter loads ads with.
 */
package pubmatic

open class PubMaticAdFactory
