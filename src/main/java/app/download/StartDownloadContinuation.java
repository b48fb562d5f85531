/*
 * Continuation object for DeepLinkBuilder.startDownload. Besides result and label, it has fields
 * for a builder, two strings and a DownloadManager.Request.
 */
package app.download;

import android.app.DownloadManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.navigation.DeepLinkBuilder;

public final class StartDownloadContinuation extends ContinuationImpl {

    public DeepLinkBuilder savedBuilder;

    public String firstText;

    public DownloadManager.Request request;

    public String secondText;

    public Object result;

    public int label;

    public final DeepLinkBuilder builder;

    public StartDownloadContinuation(DeepLinkBuilder builder, Continuation continuation) {
        super(continuation);
        this.builder = builder;
    }

    /**
     * On resume, it stores the value, sets label's top bit and calls startDownload(null, null,
     * this), passing this continuation back in.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.builder.startDownload(null, null, this);
    }
}
