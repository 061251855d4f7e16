/*
 * Forwards paywall callbacks to a host as named channel messages, choosing the channel by kind: 0
 * selects a ChannelPaywallContext, and any other value selects a PaywallHost. Each override either
 * builds a small map payload or passes a map or null straight through, and always sends null as
 * the third argument. Several callbacks go out under a message name different from their own, so
 * the name mapping below is what the receiver sees.
 */
package paywall2

import tuple.Pair2
import app.util2.MapUtils
import util.SingleMapUtils
import app.util3.AdUtils
import host.PaywallHost
import context.PaywallContext

/**
 * kind must match the runtime type of target, because a mismatch makes the cast in every
 * forwarding method throw ClassCastException.
 */
public class PaywallListener(
  public val target: PaywallContext,
  public val kind: Int,
) : AdUtils() {
  /**
   * Sends onFeedbackSurveyCompleted with a single-entry map whose key is optionId.
   */
  override fun handleFeedbackSurveyCompleted(feedbackSurveyOptionId: String) {
    if (kind == 0) {
      (target as ChannelPaywallContext).channel.send("onFeedbackSurveyCompleted", SingleMapUtils.fromPair(Pair2("optionId", feedbackSurveyOptionId)), null)
    } else {
      (target as PaywallHost).channel.send("onFeedbackSurveyCompleted", SingleMapUtils.fromPair(Pair2("optionId", feedbackSurveyOptionId)), null)
    }
  }

  private fun logFeedbackSelected(optionId: String?) = Unit

  /**
   * Sends onCustomActionSelected with actionId and purchaseIdentifier, and a null
   * purchaseIdentifier is still handed to the map builder as is.
   */
  override fun handlePackage(actionId: String, purchaseIdentifier: String?) {
    if (kind == 0) {
      (target as ChannelPaywallContext).channel.send("onCustomActionSelected", MapUtils.buildMap(Pair2("actionId", actionId), Pair2("purchaseIdentifier",
          purchaseIdentifier)), null)
    } else {
      (target as PaywallHost).channel.send("onCustomActionSelected", MapUtils.buildMap(Pair2("actionId", actionId), Pair2("purchaseIdentifier",
          purchaseIdentifier)), null)
    }
  }

  // Not forwarded to the channel.
  override fun handleEventCompleted(purchaseIdentifier: String) = Unit

  private fun logActionSelected(actionId: String?) = Unit

  /**
   * Forwards as onManagementOptionSelected, with errorCode travelling under the key optionId and
   * error under the key url.
   */
  override fun handleEventResult(errorCode: String, error: String?) {
    if (kind == 0) {
      (target as ChannelPaywallContext).channel.send("onManagementOptionSelected", MapUtils.buildMap(Pair2("optionId", errorCode),
          Pair2("url", error)), null)
    } else {
      (target as PaywallHost).channel.send("onManagementOptionSelected", MapUtils.buildMap(Pair2("optionId", errorCode),
          Pair2("url", error)), null)
    }
  }

  /**
   * Sent as onPromotionalOfferSucceeded, with customerInfo, transaction and offerId as the three
   * map entries.
   */
  override fun handlePurchaseCompleted(offerId: String, customerInfo: Map<*, *>, transaction: Map<*,
      *>) {
    if (kind == 0) {
      (target as ChannelPaywallContext).channel.send("onPromotionalOfferSucceeded", MapUtils.buildMap(Pair2("customerInfo",
          customerInfo), Pair2("transaction", transaction), Pair2("offerId", offerId)), null)
    } else {
      (target as PaywallHost).channel.send("onPromotionalOfferSucceeded", MapUtils.buildMap(Pair2("customerInfo",
          customerInfo), Pair2("transaction", transaction), Pair2("offerId", offerId)), null)
    }
  }

  /**
   * The customerInfo map is passed through unchanged as the onRestoreCompleted payload.
   */
  override fun handleRestoreCompleted(customerInfo: Map<*, *>) {
    if (kind == 0) {
      (target as ChannelPaywallContext).channel.send("onRestoreCompleted", customerInfo, null)
    } else {
      (target as PaywallHost).channel.send("onRestoreCompleted", customerInfo, null)
    }
  }

  /**
   * details is forwarded as is under the name onRestoreFailed.
   */
  override fun handlePurchaseError(details: Map<*, *>) {
    if (kind == 0) {
      (target as ChannelPaywallContext).channel.send("onRestoreFailed", details, null)
    } else {
      (target as PaywallHost).channel.send("onRestoreFailed", details, null)
    }
  }

  /**
   * Sends onRestoreStarted with no payload, while handleRestoreStarted below sends
   * onShowingManageSubscriptions instead.
   */
  override fun handlePurchaseCancelled() {
    if (kind == 0) {
      (target as ChannelPaywallContext).channel.send("onRestoreStarted", null, null)
    } else {
      (target as PaywallHost).channel.send("onRestoreStarted", null, null)
    }
  }

  override fun handleRestoreStarted() {
    if (kind == 0) {
      (target as ChannelPaywallContext).channel.send("onShowingManageSubscriptions", null, null)
    } else {
      (target as PaywallHost).channel.send("onShowingManageSubscriptions", null, null)
    }
  }
}
