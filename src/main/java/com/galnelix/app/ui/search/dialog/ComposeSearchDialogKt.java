/*
 * Holds two composable functions written against the Composer restart-group protocol:
 * ComposeSearchDialog, whose group emits no UI of its own beyond optional trace events, and a
 * preview that renders it. Each opens a restart group with a fixed key and runs its body unless
 * nothing changed and the composer is skipping. It then closes the group and registers a lambda on
 * the returned scope, so recomposition calls the same function again.
 */
package com.galnelix.app.ui.search.dialog;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.tooling.preview.Preview;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public final class ComposeSearchDialogKt {

    @Composable
    public static final void ComposeSearchDialog(@Nullable Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(518275582);
        // With changed at 0 and skipping allowed, skipToGroupEnd keeps the previous output instead
        // of running the body.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are emitted only while a trace is in progress, labelled with the
                // function's name and source position.
                ComposerKt.traceEventStart(518275582, changed, -1, "com.galnelix.app.ui.search.dialog.ComposeSearchDialog (ComposeSearchDialog.kt:14)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignored) -> {
                // The re-run passes changed with its lowest bit set, adjusted by
                // updateChangedFlags.
                ComposeSearchDialog(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }

    }

    @Composable
    @Preview(
            showBackground = true
    )
    public static final void ComposeSearchDialogPreview(@Nullable Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(658862462);
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(658862462, changed, -1, "com.galnelix.app.ui.search.dialog.ComposeSearchDialogPreview (ComposeSearchDialog.kt:22)");
            }

            // Passes 0 as changed, so the inner call may skip when its composer allows it.
            ComposeSearchDialog(restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignored) -> {
                ComposeSearchDialogPreview(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }

    }
}
