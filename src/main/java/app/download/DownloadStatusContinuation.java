/*
 * Continuation object for DeepLinkBuilder.getDownloadStatus. On resume, invokeSuspend stores the
 * resumed value in result, sets the top bit of label with Integer.MIN_VALUE and calls
 * getDownloadStatus(null, this) again with itself.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.navigation.DeepLinkBuilder;

public final class DownloadStatusContinuation extends ContinuationImpl {

    public DeepLinkBuilder savedBuilder;

    public long downloadId;

    public Object result;

    public int label;

    public final DeepLinkBuilder builder;

    public DownloadStatusContinuation(DeepLinkBuilder builder, Continuation continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.builder.getDownloadStatus(null, this);
    }
}
