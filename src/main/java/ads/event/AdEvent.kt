/*
 * An event in an ad's life, such as a load failure, a reward or a revenue report.
 */
package ads.event

interface AdEvent
