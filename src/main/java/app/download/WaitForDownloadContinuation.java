/*
 * Continuation object for DeepLinkBuilder.waitForDownload. invokeSuspend records the resumed value
 * in result, ORs Integer.MIN_VALUE into label and calls waitForDownload(null, this) with itself.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.navigation.DeepLinkBuilder;

public final class WaitForDownloadContinuation extends ContinuationImpl {

    public DeepLinkBuilder savedBuilder;

    public long downloadId;

    public Object result;

    /**
     * Each resume sets only label's top bit; the lower bits are left as they were.
     */
    public int label;

    public final DeepLinkBuilder builder;

    public WaitForDownloadContinuation(DeepLinkBuilder builder, Continuation continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.builder.waitForDownload(null, this);
    }
}
