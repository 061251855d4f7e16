/*
 * Settles the package selection a paywall opens with. fetchPackages takes the package chosen for
 * the paywall and hands it, as purchase options, to fetchPaywallConfig, which pairs it with the
 * paywall's template. Both are suspend calls written as state machines over their continuations.
 */
package network;

import app.purchases2.PurchasePackage;
import content.PaywallContent;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import paywall.FetchPackagesContinuation;
import paywall.FetchPaywallConfigContinuation;
import purchases.PurchaseOptions;
import purchases.WorkflowResult;
import coroutines.Continuation2;

/**
 * fetchPackages saves its arguments in its continuation, sets the label to 1 and calls
 * fetchPaywallConfig. Whatever that call returns becomes the result of fetchPackages, unless it is
 * the suspended marker, in which case the caller is resumed later through the continuation.
 * fetchPaywallConfig records its inputs, the package identifier and the template name in its own
 * continuation, then returns a WorkflowResult at once without suspending.
 */
public final class NetworkHelper {

    public final Object fetchPackages(PurchasePackage purchasePackage, PaywallContent content, Continuation<Object> completion) {
        FetchPackagesContinuation continuation;
        // A set top bit in label marks a continuation that is resuming this method; the bit is
        // cleared and the frame reused, while any other completion is wrapped in a new frame.
        if (completion instanceof FetchPackagesContinuation && (((FetchPackagesContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (FetchPackagesContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new FetchPackagesContinuation(this, (Continuation2) completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                // throwOnFailure rethrows when the result carried in is a failure, so the error
                // surfaces here rather than being used as a value.
                ResultKt.throwOnFailure(result);
                continuation.L$0 = this;
                continuation.L$1 = purchasePackage;
                continuation.L$2 = content;
                // Label 1 is set before the call, so a resume after suspension enters case 1 and
                // returns the value it was resumed with.
                continuation.label = 1;
                result = fetchPaywallConfig(new PurchaseOptions(purchasePackage), purchasePackage, content, continuation);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any other label is a state this method never sets, so the frame is rejected.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }

    public final Object fetchPaywallConfig(PurchaseOptions options, PurchasePackage purchasePackage, PaywallContent content, Continuation<Object> completion) {
        FetchPaywallConfigContinuation continuation;
        if (completion instanceof FetchPaywallConfigContinuation && (((FetchPaywallConfigContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (FetchPaywallConfigContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new FetchPaywallConfigContinuation(this, (Continuation2) completion);
        }
        ResultKt.throwOnFailure(continuation.result);
        continuation.L$0 = options;
        continuation.L$1 = purchasePackage;
        continuation.L$2 = content;
        // L$3 and L$4 are only stored on the frame, and L$4, the template name, also goes into the
        // result.
        continuation.L$3 = purchasePackage.getIdentifier();
        continuation.L$4 = content.getTemplateName();
        // The package is read from options rather than from the purchasePackage argument;
        // fetchPackages builds those options from the same package.
        return new WorkflowResult(options.getPurchasePackage(), continuation.L$4);
    }
}
