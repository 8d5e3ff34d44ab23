/*
 * Supplies Compose slot content for the chat overview. The runtime calls invoke with a Composer
 * and changed flags, and the kind, visible and payload fixed at construction decide what is
 * emitted. Each branch checks whether it may skip, opens a trace section only while tracing, emits
 * its content, closes the section and returns Unit.INSTANCE.
 */
package app.ui.screens2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.screens.SlotLambda;
import com.renvotia.debtbuddyapp.R;
import compose.material.IconButtonComposables;
import androidx.compose.ui.graphics.painter.Painter;
import helpers.ResourceLookups;

/**
 * Slot content chosen by kind. Kind 0 passes ChatOverviewLambdas.chatOverviewTitleLambda and a SlotLambda
 * built from visible and payload to m0.w_2.b; any other kind renders the privacy icon. payload
 * must be an Function0 for kind 0 and a Context otherwise, or the cast throws ClassCastException.
 */
public final class ChatOverviewSlot implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the m0.w_2.b call, and every other value, negative ones
     * included, for the icon.
     */
    public final int kind;
    public final Object payload;
    /**
     * In kind 0 it is forwarded to the nested SlotLambda; otherwise it picks ic_visibility when
     * true and ic_visibility_off when false.
     */
    public final boolean visible;

    public ChatOverviewSlot(int kind, boolean visible, Object payload) {
        this.kind = kind;
        this.visible = visible;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping. For example, changed 6 has low bits 2 and may skip, while changed 4
                // has low bits 0 and always renders.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-682208965, changed, -1, "com.example.debtbuddyapp.ui.screens.ChatOverviewScreen.<anonymous> (ChatOverviewScreen.kt:67)");
                    }
                    // The nested lambda is remembered under a fixed key, so the same instance
                    // survives recompositions while SlotLambda receives the current visible and
                    // payload.
                    m0.w_2.b(ChatOverviewLambdas.chatOverviewTitleLambda, null, null, ComposableLambdaKt.rememberComposableLambda(-1023860630, true, new SlotLambda(1, this.visible, (Function0) this.payload), composer, 54), 0.0f, null, null, composer, 3078, 246);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1950303110, changed2, -1, "com.example.debtbuddyapp.BriveVia.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriveVia.kt:260)");
                    }
                    Painter painter;
                    // Each drawable is loaded inside its own replace group with a distinct key, so
                    // flipping visible replaces the group rather than reusing slots from the other
                    // branch.
                    if (this.visible) {
                        composer2.startReplaceGroup(-321908336);
                        painter = ResourceLookups.painterResource(composer2, R.drawable.ic_visibility);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-321766356);
                        painter = ResourceLookups.painterResource(composer2, R.drawable.ic_visibility_off);
                        composer2.endReplaceGroup();
                    }
                    // The content description is read from string resources through payload, which
                    // is why any kind but 0 needs a Context.
                    IconButtonComposables.painterIcon(painter, ((Context) this.payload).getString(R.string.toggle_all_privacy), null, 0L, composer2, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
