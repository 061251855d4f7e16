/*
 * The variant of a rollout a crashed app ran.
 */
package report

class RolloutVariant(val rolloutId: String, val variantId: String)
