/*
 * Implements ten unrelated callback interfaces in one class and picks each method's behaviour from
 * the integer type given at construction. Each method switches on type with its own set of
 * recognised values and a catch-all branch, so a type meant for one interface still produces some
 * result from every other method. The JSON reader reads crash-report records field by field,
 * tracks which primitive fields were seen in a bit set, and throws an error listing every missing
 * required property. Thread records reuse this class, built with type 3, to read their frame
 * arrays. Instances hold no state beyond type.
 */
package app.adapters

import android.os.Bundle
import android.util.Base64
import android.util.JsonReader

import app.core.LegacyExtractor
import app.core.LegacyExtractorFactory

import audioformat.AudioFormatExtractor

import collect.ReadOnlyList
import collect.WebBillingProductResponseSerializer

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.datatransport.TransportRegistrar

import components.ComponentLookup
import components.IndicationDefaults

import conditions.IntCondition

import extractor.ExtractorFactory
import extractor.MediaExtractor

import io.bidmachine.AdRequest

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset

import legacycontainer.LegacyContainerExtractor
import legacystream.LegacyStreamExtractor

import playback.BundleCreator
import playback.Preconditions2
import playback.TrackFormat

import providers.ValueProvider

import report.BinaryImage
import report.CrashReport
import report.ReportThread
import report.RolloutAssignmentBuilder
import report.RolloutVariant

import strings.StringUtil

import callbacks.ReadyCallback
import tags.SourceTag

import tracks.TrackReference
import tracks.TrackSet
import tracks.TrackSetList

import transform.PayloadTransformer

import transition.CallbackNotifier
import transition.TransitionCallback
import transition.TransitionItem

import videoformat.VideoFormatExtractor

import util.BundleListUtil

/** One object serving many small callbacks; [type] selects which behaviour runs. */
public final class SwitchAdapter(
  @JvmField public val type: Int,
) : JsonValueReader, PayloadTransformer, ExtractorFactory, LegacyExtractorFactory, ValueProvider,
    CallbackNotifier, IntCondition, PurchasesUpdatedListener, BundleCreator, IndicationDefaults {

  /**
   * The tag is ignored, and type 23 matches no specific branch, so every method takes its fallback
   * path; for example, read delegates to ReportJsonTransform.readFrame and dispatch calls
   * onResume.
   */
  public constructor(tag: SourceTag) : this(23)

  /** Told whether the WebView runtime started, when built for a start-up callback. */
  @JvmField public var readyCallback: ReadyCallback? = null

  public constructor(callback: ReadyCallback) : this(23) {
    readyCallback = callback
  }

  public fun onReceiveValue(value: Boolean) {
    readyCallback?.onReady(value)
  }

  /**
   * Works the same for every type: the input must be a CrashReport, otherwise the cast throws
   * ClassCastException, and the encoded JSON text is returned as UTF-8 bytes.
   */
  public override fun apply(o: Any?): Any =
      ReportJsonTransform.encoder.encode(o as CrashReport).toByteArray(Charset.forName("UTF-8"))

  public override fun fromBundle(bundle: Bundle): Preconditions2 {
    when (type) {
      25 -> {
        // Type 25 rebuilds a single TrackSet; an absent formats list yields an empty set rather
        // than failing, and an absent id falls back to an empty string.
        val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(TrackSet.KEY_FORMATS)
        val formats: ReadOnlyList<TrackFormat> =
            if (parcelableArrayList == null) {
              WebBillingProductResponseSerializer.EMPTY
            } else {
              BundleListUtil.fromBundleList(TrackFormat.CREATOR, parcelableArrayList)
            }
        val id = bundle.getString(TrackSet.KEY_ID, "")
        return TrackSet(id, *formats.toTypedArray())
      }
      else -> {
        // Every other type rebuilds a TrackSetList from nested bundles, each decoded through
        // TrackSet.CREATOR; a missing groups key gives an empty list.
        val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(TrackSetList.KEY_GROUPS)
        return if (parcelableArrayList == null) {
          TrackSetList()
        } else {
          TrackSetList(*BundleListUtil.fromBundleList(TrackSet.CREATOR, parcelableArrayList).toTypedArray())
        }
      }
    }
  }

  /**
   * Types 27 and 28 pick two specific registrar factories; any other type uses the third.
   */
  public override fun create(container: ComponentLookup): Any? = when (type) {
    27 -> TransportRegistrar.c(container)
    28 -> TransportRegistrar.b(container)
    else -> TransportRegistrar.a(container)
  }

  /**
   * Type 8 supplies the stream extractor; all other types supply the container extractor.
   */
  public override fun createLegacyExtractors(): Array<LegacyExtractor> = when (type) {
    8 -> arrayOf<LegacyExtractor>(LegacyStreamExtractor())
    else -> arrayOf<LegacyExtractor>(LegacyContainerExtractor())
  }

  @Throws(IOException::class)
  public override fun read(reader: JsonReader): Any? {
    when (type) {
      // Type 0 reads a rollout assignment object; unknown keys are skipped, so extra fields in the
      // JSON do not break parsing.
      0 -> {
        val assignment = RolloutAssignmentBuilder()
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "parameterKey" -> {
              val parameterKey: String? = reader.nextString()
              if (parameterKey == null) {
                throw NullPointerException("Null parameterKey")
              }
              assignment.parameterKey = parameterKey
            }
            "templateVersion" -> {
              assignment.templateVersion = reader.nextLong()
              // Bit 1 records that templateVersion was present, since a stored version of 0 could
              // not otherwise be told apart from an absent one.
              assignment.setFlags = (assignment.setFlags.toInt() or 1).toByte()
            }
            "rolloutVariant" -> {
              reader.beginObject()
              var rolloutId: String? = null
              var variantId: String? = null
              while (reader.hasNext()) {
                when (reader.nextName()) {
                  "variantId" -> {
                    variantId = reader.nextString()
                    if (variantId == null) {
                      throw NullPointerException("Null variantId")
                    }
                  }
                  "rolloutId" -> {
                    rolloutId = reader.nextString()
                    if (rolloutId == null) {
                      throw NullPointerException("Null rolloutId")
                    }
                  }
                  else -> reader.skipValue()
                }
              }
              reader.endObject()
              // Both ids are required inside rolloutVariant; if, say, only variantId was present,
              // the error lists just rolloutId, with each missing name appended after a leading
              // space.
              if (rolloutId != null && variantId != null) {
                assignment.rolloutVariant = RolloutVariant(rolloutId, variantId)
              } else {
                val missing = StringBuilder()
                if (rolloutId == null) {
                  missing.append(" rolloutId")
                }
                if (variantId == null) {
                  missing.append(" variantId")
                }
                throw IllegalStateException(StringUtil.withPrefix(missing, "Missing required properties:"))
              }
            }
            "parameterValue" -> {
              val parameterValue: String? = reader.nextString()
              if (parameterValue == null) {
                throw NullPointerException("Null parameterValue")
              }
              assignment.parameterValue = parameterValue
            }
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        return assignment.build()
      }
      // Type 1 reads a thread record; its frames array is read element by element with a type-3
      // instance, which falls through to readFrame.
      1 -> {
        reader.beginObject()
        var frames: List<*>? = null
        var name: String? = null
        var setFlags = 0
        var importance = 0
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "frames" -> {
              frames = ReportJsonTransform.readArray(reader, SwitchAdapter(3))
              if (frames == null) {
                throw NullPointerException("Null frames")
              }
            }
            "name" -> {
              name = reader.nextString()
              if (name == null) {
                throw NullPointerException("Null name")
              }
            }
            "importance" -> {
              importance = reader.nextInt()
              setFlags = setFlags or 1
            }
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        // setFlags equal to 1 means importance was seen, so an importance of 0 is accepted when
        // the key is present; otherwise every missing property is collected, so a record with only
        // frames reports name and importance.
        if (setFlags == 1 && name != null && frames != null) {
          return ReportThread(importance, name, frames)
        }
        val missing = StringBuilder()
        if (name == null) {
          missing.append(" name")
        }
        if ((setFlags and 1) == 0) {
          missing.append(" importance")
        }
        if (frames == null) {
          missing.append(" frames")
        }
        throw IllegalStateException(StringUtil.withPrefix(missing, "Missing required properties:"))
      }
      // Type 2 reads a binary image record; baseAddress and size set bits 1 and 2, and uuid alone
      // is optional.
      2 -> {
        reader.beginObject()
        var name: String? = null
        var uuid: String? = null
        var setFlags = 0
        var baseAddress = 0L
        var size = 0L
        while (reader.hasNext()) {
          when (reader.nextName()) {
            "name" -> {
              name = reader.nextString()
              if (name == null) {
                throw NullPointerException("Null name")
              }
            }
            "size" -> {
              size = reader.nextLong()
              setFlags = setFlags or 2
            }
            "uuid" -> {
              // Flag 2 is Base64.NO_WRAP; the decoded bytes become text in the report charset, and
              // an absent uuid stays null.
              val bytes = Base64.decode(reader.nextString(), 2)
              uuid = String(bytes, CrashReport.CHARSET)
            }
            "baseAddress" -> {
              baseAddress = reader.nextLong()
              setFlags = setFlags or 1
            }
            else -> reader.skipValue()
          }
        }
        reader.endObject()
        // Value 3 means both bits are set, so a baseAddress or size of 0 still counts as present
        // when its key appeared.
        if (setFlags == 3 && name != null) {
          return BinaryImage(name, uuid, baseAddress, size)
        }
        val missing = StringBuilder()
        if ((setFlags and 1) == 0) {
          missing.append(" baseAddress")
        }
        if ((setFlags and 2) == 0) {
          missing.append(" size")
        }
        if (name == null) {
          missing.append(" name")
        }
        throw IllegalStateException(StringUtil.withPrefix(missing, "Missing required properties:"))
      }
      else -> return ReportJsonTransform.readFrame(reader)
    }
  }

  /**
   * The reversed flag is never read; types 11 to 14 map to start, end, cancel and pause, and any
   * other type resumes.
   */
  public override fun dispatch(callback: TransitionCallback, item: TransitionItem, reversed: Boolean) {
    when (type) {
      11 -> callback.onStart(item)
      12 -> callback.onEnd(item)
      13 -> callback.onCancel(item)
      14 -> callback.onPause()
      else -> callback.onResume()
    }
  }

  /**
   * Returns false for every argument combination, whatever the type.
   */
  public override fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean = false

  /** Fails when the reference holds no target. */
  public fun checkTarget(o: Any?) {
    (o as TrackReference).target.javaClass
  }

  /** Looks up an optional extension extractor by reflection; null when its native library is unavailable. */
  @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
  )
  /**
   * Type 4 first asks the library class whether its native code loaded; any result other than
   * Boolean true, including null, returns null instead of a constructor taking one int. Any other
   * type returns the no-argument MIDI extractor constructor without an availability check, so an
   * absent class surfaces as ClassNotFoundException.
   */
  public fun loadExtractorConstructor(): Constructor<*>? {
    val constructor: Constructor<*>? = null
    return when (type) {
      4 ->
        if (true == Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary")
            .getMethod("isAvailable").invoke(null)) {
          Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor::class.java)
              .getConstructor(Int::class.javaPrimitiveType)
        } else {
          constructor
        }
      else ->
        Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor::class.java)
            .getConstructor()
    }
  }

  /**
   * Types 16 to 18 call three static AdRequest accessors; any other type returns the fixed text.
   */
  public override fun get(): Any? = when (type) {
    16 -> AdRequest.c()
    17 -> AdRequest.h()
    18 -> AdRequest.f()
    else -> "Request start"
  }

  public override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
  }

  /**
   * Type 7 yields the audio extractor; every other type yields the video extractor.
   */
  public override fun createExtractors(): Array<MediaExtractor> = when (type) {
    7 -> arrayOf<MediaExtractor>(AudioFormatExtractor())
    else -> arrayOf<MediaExtractor>(VideoFormatExtractor())
  }
}
