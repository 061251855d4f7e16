/*
 * The stream of interactions with one component.
 */
package flow.collect

import kotlinx.coroutines.flow.Flow

class InteractionHolder(val interactions: Flow<Interaction>)
