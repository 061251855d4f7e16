/*
 * Resume state for the suspending resolveUrl call. On resume it stores the result, sets the sign
 * bit of label to mark a resumed call, and re-enters resolveUrl with itself.
 */
package app.video;

import restrictions.DataRestrictionUtils;

import java.net.URL;

public final class UrlLoadContinuation extends coroutines.ContinuationImpl {
    public int label;
    public URL url;
    public Object result;

    public UrlLoadContinuation(continuations.Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DataRestrictionUtils.resolveUrl(null, null, null, this);
    }
}
