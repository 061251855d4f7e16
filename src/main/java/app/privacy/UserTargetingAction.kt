/*
 * Fills an adcom User builder from targeting data: index 0 sets the user id and external ids, and
 * any other index sets birth year, gender and keywords. Absent fields are skipped and leave the
 * builder unchanged.
 */
package app.privacy

import com.explorestack.protobuf.adcom.Context
import io.bidmachine.TargetingParams

/**
 * Copies user targeting data into the user builder; [index] selects identity or demographic fields.
 */
class UserTargetingAction(
    private val data: TargetingParams.Data,
    private val userBuilder: Context.User.Builder,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Stays null unless a non-empty external id list exists, and that is what keeps addData
        // from running.
        var segmentsInfo: Context.Data.Builder? = null
        when (index) {
            0 -> {
                data.userId?.also { value ->
                    userBuilder.setId(value)
                }

                data.externalUserIdList?.takeIf { list -> list.isNotEmpty() }?.also { externalUserIdList ->
                    segmentsInfo = Context.Data.newBuilder()
                        .setId("external_user_ids")

                    externalUserIdList.forEach { externalUserId ->
                        val sourceId = runCatching { externalUserId.sourceId }.getOrNull()
                        val value = runCatching { externalUserId.value }.getOrNull()
                        // Only entries with both parts non-empty become segments; for example,
                        // source "src" with value "42" plus an entry with an empty source id
                        // yields one segment, src=42. The data block is still added even if no
                        // entry passes.
                        if (!sourceId.isNullOrEmpty() && !value.isNullOrEmpty()) {
                            segmentsInfo?.addSegment(
                                Context.Data.Segment.newBuilder()
                                    .setId(sourceId)
                                    .setValue(value)
                            )
                        }
                    }
                }

                segmentsInfo?.also { info ->
                    userBuilder.addData(info.build())
                }
            }
            else -> {
                data.birthdayYear?.also { value ->
                    userBuilder.setYob(value.toInt())
                }
                data.gender?.also { value ->
                    userBuilder.setGender(value.code)
                }

                // Empty keyword lists are skipped, and a list of a and b becomes "a,b".
                data.keywords?.takeIf { list -> list.isNotEmpty() }
                    ?.joinToString(separator = ",")
                    ?.also { value ->
                        userBuilder.setKeywords(value)
                    }
            }
        }
        return Unit
    }
}
