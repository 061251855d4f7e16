/*
 * A remote config rollout that a crashed app ran with: the parameter, its value, the variant and
 * the config template version.
 */
package report

class RolloutAssignment(
    val rolloutVariant: RolloutVariant,
    val parameterKey: String,
    val parameterValue: String,
    val templateVersion: Long,
)
