/*
 * Holds a single composable lambda in a static field, created at class load so every caller gets
 * the same instance through the getter. Its body renders nothing. When the composer does not skip
 * it, the body only records a trace start and end while tracing is active; otherwise the composer
 * jumps to the end of the lambda's group.
 */
package com.sydedex.livelib.video.audit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$VideoAuditRecordActivityKt {
    @NotNull
    public static final ComposableSingletons$VideoAuditRecordActivityKt INSTANCE = new ComposableSingletons$VideoAuditRecordActivityKt();

    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_1176603037 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1176603037, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$VideoAuditRecordActivityKt.lambda__1176603037$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1176603037$liveRallyLib_release() {
        return _lambda$_1176603037;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda__1176603037$lambda$0(Composer composer, int $changed) {
        // For $changed = 2, 2 & 3 equals 2, so the first argument is false and the composer may
        // skip the body. For $changed = 1 the body always runs.
        if (!composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1176603037, $changed, -1, "com.sydedex.livelib.video.audit.ComposableSingletons$VideoAuditRecordActivityKt.lambda$-1176603037.<anonymous> (VideoAuditRecordActivity.kt:131)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
