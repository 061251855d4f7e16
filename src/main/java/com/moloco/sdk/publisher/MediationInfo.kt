/* The mediation platform that loads Moloco's ads: its name. */
package com.moloco.sdk.publisher

class MediationInfo(val name: String)
