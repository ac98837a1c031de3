package com.bumptech.glide;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * Kotlin runtime helpers that the image compressor calls under this name: a buffered stream copy
 * (InputStream.copyTo) and the cancellable start of a suspend block (startCoroutineCancellable).
 */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** Copies in to out with a buffer of bufferSize bytes; returns the number of bytes copied. */
    public static long copyStream(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** Starts block with receiver, resuming completion when it ends; cancellable while dispatched. */
    public static <R, T> void startCancellable(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver, Continuation<? super T> completion) {
        CancellableKt.startCoroutineCancellable(block, receiver, completion, null);
    }
}
