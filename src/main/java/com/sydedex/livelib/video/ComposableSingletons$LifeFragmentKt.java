/*
 * Keeps one composable lambda in a static field, so it is built once and reused rather than
 * rebuilt on every recomposition, and the getter hands out that shared instance. The lambda draws
 * no UI. When the composer lets it run, it only opens and closes a trace section when tracing is
 * on; otherwise it skips to the end of its group.
 */
package com.sydedex.livelib.video;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LifeFragmentKt {
    @NotNull
    public static final ComposableSingletons$LifeFragmentKt INSTANCE = new ComposableSingletons$LifeFragmentKt();

    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_749564890 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-749564890, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$LifeFragmentKt.lambda__749564890$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_749564890$liveRallyLib_release() {
        return _lambda$_749564890;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda__749564890$lambda$0(Composer composer, int $changed) {
        // The body runs when the low two bits of $changed are anything but 2. For $changed = 6, 6
        // & 3 = 2, so the first argument is false and the composer may skip.
        if (!composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-749564890, $changed, -1, "com.sydedex.livelib.video.ComposableSingletons$LifeFragmentKt.lambda$-749564890.<anonymous> (LifeFragment.kt:354)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
