/*
 * Packs ten small composable bodies into one Function2, chosen by the kind field; each takes a
 * Composer and a changed-flags Number and returns Unit. Each body either emits its content or,
 * when the low two bits of the flags equal 2 and the composer reports it may skip, calls
 * skipToGroupEnd instead. Tracing calls bracket the emit only while a trace is running. Kinds 0 to
 * 3 pass the stored action to SurfaceComposables.button with a dialog label, and kinds 4, 6, 7 and
 * 8 pass it to m0.n3_2.g with an icon lambda. Kind 5 and the default case build a nested instance
 * of kind 4 or 8 with the same action and hand it to m0.w_2.b beside a title lambda, so one
 * callback reaches the inner call.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.ui.screens2.ChatConnectionLambdas;
import app.ui.screens2.PersonDetailLambdas;
import app.ui.screens2.SettingsScreenLambdas;
import app.ui.screens2.ChatRoomLambdas;

import compose.material.SurfaceComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the body that invoke runs: 0 to 8 pick a case, and any other value, including
     * negatives, falls through to the default body.
     */
    public final int kind;
    /**
     * Callback given to whichever composable the kind renders; kind 5 and the default case forward
     * it unchanged into the nested kind 4 or kind 8 instance they create.
     */
    public final Function0 action;

    /**
     * Argument order is callback then kind, the reverse of the field order; both are final, so an
     * instance renders the same body for its whole life.
     */
    public ScreenContentLambda(Function0 callback, int i) {
        this.kind = i;
        this.action = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                // The body is skipped only when both hold: the low two bits equal 2 and
                // getSkipping is true. For flags 2 with skipping true it jumps to skipToGroupEnd;
                // for flags 0, 1 or 3, or with skipping false, it emits the button.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // traceEventStart and the traceEventEnd below sit under the same
                    // isTraceInProgress check, so either both run or neither does; the first
                    // number is the group key and the second is the incoming flags.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1848361417, intValue, -1, "com.sampledev.debtbuddyapp.ui.components.dialogs.AddPersonDialog.<anonymous> (AddPersonDialog.kt:47)");
                    }
                    // A click runs this.action, while the label content is the shared
                    // AddPersonDialogComposables.addPersonCancel lambda, so instances of this kind
                    // differ only in what the click does.
                    SurfaceComposables.button(this.action, null, false, null, null, null, AddPersonDialogComposables.addPersonCancel, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reuses what the previous pass emitted for this group instead of calling the
                    // button again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Number) arg2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1209235459, intValue2, -1, "com.sampledev.debtbuddyapp.ui.components.dialogs.AddTransactionDialog.<anonymous> (AddTransactionDialog.kt:63)");
                    }
                    // Same shape as kind 0, but the label is
                    // AddTransactionDialogComposables.addTransactionOk.
                    SurfaceComposables.button(this.action, null, false, null, null, null, AddTransactionDialogComposables.addTransactionOk, composer2, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg1;
                int intValue3 = ((Number) arg2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-169111130, intValue3, -1, "com.sampledev.debtbuddyapp.ui.components.dialogs.AddTransactionDialog.<anonymous> (AddTransactionDialog.kt:186)");
                    }
                    // Same shape as kind 0, with the addTransactionCancel label.
                    SurfaceComposables.button(this.action, null, false, null, null, null, AddTransactionDialogComposables.addTransactionCancel, composer3, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) arg1;
                int intValue4 = ((Number) arg2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-847565816, intValue4, -1, "com.sampledev.debtbuddyapp.ui.components.dialogs.EditTransactionDialog.<anonymous> (EditTransactionDialog.kt:110)");
                    }
                    // Same shape as kind 0, with the editTransactionCancel label from
                    // EditTransactionDialogComposables.
                    SurfaceComposables.button(this.action, null, false, null, null, null, EditTransactionDialogComposables.editTransactionCancel, composer4, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) arg1;
                int intValue5 = ((Number) arg2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key is the same key that case 5 gives to
                        // rememberComposableLambda when it nests a kind 4 instance.
                        ComposerKt.traceEventStart(752434220, intValue5, -1, "com.sampledev.debtbuddyapp.ui.screens.ChatConnectionScreen.<anonymous>.<anonymous> (ChatConnectionScreen.kt:78)");
                    }
                    // Hands the action and the chat-connection back-icon lambda to m0.n3_2.g;
                    // kinds 6, 7 and 8 repeat this call with other icon lambdas.
                    m0.n3_2.g(this.action, null, false, null, ChatConnectionLambdas.chatConnectionBackIconLambda, composer5, 196608);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) arg1;
                int intValue6 = ((Number) arg2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(636488294, intValue6, -1, "com.sampledev.debtbuddyapp.ui.screens.ChatConnectionScreen.<anonymous> (ChatConnectionScreen.kt:75)");
                    }
                    // Wraps a new kind 4 instance holding the same action in
                    // rememberComposableLambda under key 752434220, the key case 4 traces with,
                    // and passes it as the third argument of m0.w_2.b after the title lambda.
                    m0.w_2.b(ChatConnectionLambdas.chatConnectionTitleLambda, null, ComposableLambdaKt.rememberComposableLambda(752434220, true, new ScreenContentLambda(this.action, 4), composer6, 54), null, 0.0f, null, null, composer6, 390, 250);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) arg1;
                int intValue7 = ((Number) arg2).intValue();
                if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1623806220, intValue7, -1, "com.sampledev.debtbuddyapp.ui.screens.ChatScreen.<anonymous>.<anonymous> (ChatScreen.kt:104)");
                    }
                    // Same as kind 4, with the chat room back-icon lambda.
                    m0.n3_2.g(this.action, null, false, null, ChatRoomLambdas.chatBackIconLambda, composer7, 196608);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) arg1;
                int intValue8 = ((Number) arg2).intValue();
                if ((intValue8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1959675139, intValue8, -1, "com.sampledev.debtbuddyapp.ui.screens.PersonDetailScreen.<anonymous>.<anonymous> (PersonDetailScreen.kt:76)");
                    }
                    // Same as kind 4, with the person-detail close-icon lambda.
                    m0.n3_2.g(this.action, null, false, null, PersonDetailLambdas.personDetailCloseIconLambda, composer8, 196608);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) arg1;
                int intValue9 = ((Number) arg2).intValue();
                if ((intValue9 & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1035459885, intValue9, -1, "com.sampledev.debtbuddyapp.ui.screens.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:76)");
                    }
                    // Same as kind 4, with the settings back-icon lambda; the default case nests
                    // this kind.
                    m0.n3_2.g(this.action, null, false, null, SettingsScreenLambdas.settingsBackIconLambda, composer9, 196608);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Also reached for any kind outside 0 to 8, so an unexpected kind renders the settings
            // title content instead of failing.
            default:
                Composer composer10 = (Composer) arg1;
                int intValue10 = ((Number) arg2).intValue();
                if ((intValue10 & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1243180659, intValue10, -1, "com.sampledev.debtbuddyapp.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:73)");
                    }
                    // Same pattern as case 5: the settings title lambda plus a nested kind 8
                    // instance under key -1035459885, the key case 8 traces with.
                    m0.w_2.b(SettingsScreenLambdas.settingsTitleLambda, null, ComposableLambdaKt.rememberComposableLambda(-1035459885, true, new ScreenContentLambda(this.action, 8), composer10, 54), null, 0.0f, null, null, composer10, 390, 250);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
