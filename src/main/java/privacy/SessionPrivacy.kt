/*
 * The privacy state of a session: the publisher's and the consent platform's settings, the
 * persisted restriction mode and the restrictions in force.
 */
package privacy

class SessionPrivacy(
    val publisherPrivacy: PublisherPrivacy,
    val cmpPrivacy: CmpPrivacy,
    val persistedMode: RestrictionLevel,
    val restrictions: List<Restriction>
)
