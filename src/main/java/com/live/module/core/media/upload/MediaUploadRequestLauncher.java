package com.live.module.core.media.upload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

/**
 * Runs a suspending block as a Job. The result goes to onSuccess, and a failure goes to onFailure
 * as a message string.
 */
public interface MediaUploadRequestLauncher {
   @NotNull
   <T> Job launch(@NotNull Function1<? super Continuation<? super T>, ? extends Object> block,
         @NotNull Function1<? super T, Unit> onSuccess, @NotNull Function1<? super String, Unit> onFailure);
}
