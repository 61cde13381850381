/*
 * Keeps three composable lambdas in static fields, each built once at class load and handed out
 * through its own getter. One draws a horizontal divider in a color from ComposeColorKt. One shows
 * ComposeLoading with the icon_home_refresh mipmap at 22 dp. One shows ComposePageStatus with the
 * icon_life_empty_statue mipmap. Each body runs only when the composer does not skip it, and when
 * tracing is on it is wrapped in a trace section keyed by the same number as its lambda.
 */
package com.sydedex.livelib.video.user;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import com.telriro.R;
import com.telriro.compose.ComposeColorKt;
import com.telriro.compose.ComposeComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$LifeUserCenterActivityKt {
    @NotNull
    public static final ComposableSingletons$LifeUserCenterActivityKt INSTANCE = new ComposableSingletons$LifeUserCenterActivityKt();

    @NotNull
    private static Function2<Composer, Integer, Unit> _lambda$_310331881 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-310331881, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$LifeUserCenterActivityKt.lambda__310331881$lambda$1((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_310331881$liveRallyLib_release() {
        return _lambda$_310331881;
    }

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$199509040 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(199509040, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$LifeUserCenterActivityKt.lambda_199509040$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1024512718 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1024512718, false, new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$LifeUserCenterActivityKt.lambda_1024512718$lambda$2((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1024512718$liveRallyLib_release() {
        return lambda$1024512718;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda_199509040$lambda$0(Composer composer, int $changed) {
        // Unless the low two bits of $changed equal 2, the body runs. Example: $changed = 6 gives
        // 6 & 3 = 2, so the first argument is false and the composer is allowed to skip.
        if (!composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(199509040, $changed, -1, "com.sydedex.livelib.video.user.ComposableSingletons$LifeUserCenterActivityKt.lambda$199509040.<anonymous> (LifeUserCenterActivity.kt:399)");
            }
            // The last argument, 3 (binary 11), marks the first two arguments, passed as null and
            // 0f, as unset, so the divider uses its default modifier and thickness. Only the color
            // is chosen here.
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, ComposeColorKt.getColorFFEDEFF2(), composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$199509040$liveRallyLib_release() {
        return lambda$199509040;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda__310331881$lambda$1(Composer composer, int $changed) {
        if (!composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-310331881, $changed, -1, "com.sydedex.livelib.video.user.ComposableSingletons$LifeUserCenterActivityKt.lambda$-310331881.<anonymous> (LifeUserCenterActivity.kt:453)");
            }
            int i = R.mipmap.icon_home_refresh;
            // Default mask 1 leaves only the first argument, passed null, to its default. 384
            // equals 3 shifted left by 7, which sets the change flags in the third argument's
            // slot, the 22 dp size.
            ComposeComponentKt.ComposeLoading_6a0pyJM(null, i, Dp.constructor_impl(22), composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda_1024512718$lambda$2(Composer composer, int $changed) {
        if (!composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1024512718, $changed, -1, "com.sydedex.livelib.video.user.ComposableSingletons$LifeUserCenterActivityKt.lambda$1024512718.<anonymous> (LifeUserCenterActivity.kt:463)");
            }
            // Default mask 5 (binary 101) lets the first and third arguments, both passed null,
            // take their defaults, so only the icon is set.
            ComposeComponentKt.ComposePageStatus(null, R.mipmap.icon_life_empty_statue, null, composer, 0, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
