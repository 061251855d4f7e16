/*
 * Writes targeting data into MaskedSignals in masked form. Each present field is encoded to bytes
 * by a ByteEncoder helper, passed through the SessionIdHolder's transform, wrapped as a ByteString
 * and set on the builder. Index 0 covers identity, 1 covers demographics, and any other value
 * covers location. Absent fields are skipped, and the call returns Unit.
 */
package app.privacy

import app.encoding.ByteEncoder.collectionToUtf8Bytes
import app.encoding.ByteEncoder.floatToBytes
import app.encoding.ByteEncoder.intToBytes
import app.encoding.ByteEncoder.stringToUtf8Bytes
import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.MaskedSignals
import paywall.webview.ByteConversions

/**
 * Writes masked user signals into the builder; [index] selects identity, demographic or location fields.
 */
class MaskedSignalsFiller(
    private val data: TargetingParams.Data,
    private val signalsBuilder: MaskedSignals.Builder,
    private val transformer: SessionIdHolder,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                data.userId?.also { userId ->
                    val maskedUserId = transformer.transform(stringToUtf8Bytes(userId))
                    signalsBuilder.setUserId(ByteConversions.toByteString(maskedUserId))
                }
                
                // Unlike UserTargetingAction, entries are not filtered and getter failures are not
                // caught, and the whole list, even an empty one, becomes one masked value.
                data.externalUserIdList?.also {
                    // Each entry becomes a map with keys id and value, and collectionToUtf8Bytes
                    // encodes the list of maps as a single byte array.
                    val map = it.map { userId ->
                        mapOf(
                            "id" to userId.sourceId,
                            "value" to userId.value,
                        )
                    }
                    val maskedExternalUserIds = transformer.transform(collectionToUtf8Bytes(map))
                    signalsBuilder.setExternalUserIds(ByteConversions.toByteString(maskedExternalUserIds))
                }
            }
            1 -> {
                data.birthdayYear?.also { birthdayYear ->
                    val maskedYear = transformer.transform(intToBytes(birthdayYear.toInt()))
                    signalsBuilder.setYob(ByteConversions.toByteString(maskedYear))
                }
                data.gender?.also { gender ->
                    val maskedGender = transformer.transform(stringToUtf8Bytes(gender.code))
                    signalsBuilder.setGender(ByteConversions.toByteString(maskedGender))
                }
                // Keywords are joined with commas, so a and b are masked as the bytes of "a,b"; an
                // empty list sets nothing.
                data.keywords?.takeIf { it.isNotEmpty() }?.joinToString(",")?.also { keywords ->
                    val maskedKeywords = transformer.transform(stringToUtf8Bytes(keywords))
                    signalsBuilder.setKeywords(ByteConversions.toByteString(maskedKeywords))
                }
            }
            else -> {
                data.city?.also { city ->
                    val maskedCity = transformer.transform(stringToUtf8Bytes(city))
                    signalsBuilder.setUserCity(ByteConversions.toByteString(maskedCity))
                }
                data.zip?.also { zip ->
                    val maskedZip = transformer.transform(stringToUtf8Bytes(zip))
                    signalsBuilder.setUserZip(ByteConversions.toByteString(maskedZip))
                }
                data.deviceLocation?.also { location ->
                    val maskedLatitude = transformer.transform(floatToBytes(location.latitude.toFloat()))
                    signalsBuilder.setUserLat(ByteConversions.toByteString(maskedLatitude))
                    val maskedLongitude = transformer.transform(floatToBytes(location.longitude.toFloat()))
                    signalsBuilder.setUserLon(ByteConversions.toByteString(maskedLongitude))
                }
            }
        }
        return Unit
    }
}
