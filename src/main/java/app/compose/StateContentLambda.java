/*
 * Dispatches on kind to one of eight composable bodies, each reading or updating a single
 * MutableState shared with the caller. Kind 0 renders a field bound to a String state through a
 * remembered StateUpdateLambda. Kinds 1 and 3 pick an icon from a Boolean state. Kinds 2, 5, 6 and
 * the default remember a StateSetterAction over the state and pass it as a button's click action.
 * Kind 4 remembers such an action and nests a kind 3 instance over the same state as its icon
 * content, so the click and the icon use one value. Every body follows the Compose skip rule on
 * the low two bits of the flags and adds tracing only while a trace runs.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.firestore.watch.ComposeHelpers;

import app.ui.screens2.PersonDetailLambdas;
import app.ui.screens2.SettingsScreenLambdas;
import app.ui.screens2.ChatRoomLambdas;

import com.renvotia.debtbuddyapp.R;

import androidx.compose.ui.graphics.painter.Painter;

import compose.material.ColorScheme;
import compose.material.IconButtonComposables;
import compose.material.LocalColorScheme;
import compose.material.SurfaceComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import helpers.ResourceLookups;

public final class StateContentLambda implements Function2 {
    /**
     * Selects the body that invoke runs: 0 to 6 pick a case, and any other value, including
     * negatives, falls to the default body.
     */
    public final int kind;
    /**
     * The type of the held value depends on kind: kind 0 casts it to String, and kinds 1 and 3
     * cast it to Boolean, so a mismatched state throws ClassCastException on the first pass.
     */
    public final MutableState state;

    /**
     * Argument order is state then kind, the reverse of the field order.
     */
    public StateContentLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                // Skips only when the low two bits equal 2 and the composer may skip; for example,
                // flags 2 with skipping true goes to skipToGroupEnd, and flags 3 always emits.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(316793318, intValue, -1, "com.sampledev.debtbuddyapp.ui.components.dialogs.AddPersonDialog.<anonymous> (AddPersonDialog.kt:28)");
                    }
                    MutableState mutableState = this.state;
                    String str = (String) mutableState.getValue();
                    // Built outside the replace group, so the modifier is computed again on every
                    // pass rather than remembered.
                    Modifier modifier = androidx.compose.foundation.layout.b_2.c(Modifier.Companion, 1.0f);
                    // rememberedValue returns Composer.Companion.getEmpty() the first time this
                    // group position is composed, so the StateUpdateLambda is built once and
                    // stored, and later passes get the same instance back; the replace group keeps
                    // that slot at a fixed position.
                    composer.startReplaceGroup(2109889796);
                    Object objRememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // Because the setter is only built while the slot is empty, a different
                    // MutableState handed to a later instance at the same position is not seen by
                    // the setter already stored.
                    if (objRememberedValue == companion.getEmpty()) {
                        objRememberedValue = new StateUpdateLambda(mutableState, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 textSetter = (Function1) objRememberedValue;
                    composer.endReplaceGroup();
                    // The current string and the remembered setter go to compose.material.a3_2.a
                    // together with the full-width modifier and the shared addPersonNameLabel
                    // content.
                    compose.material.a3_2.a(str, textSetter, modifier, false, false, null, AddPersonDialogComposables.addPersonNameLabel, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 0, 8388536);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                int intValue2 = ((Number) arg2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1212130584, intValue2, -1, "com.sampledev.debtbuddyapp.ui.components.dialogs.AddTransactionDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddTransactionDialog.kt:85)");
                    }
                    MutableState mutableState2 = this.state;
                    // The Boolean is read twice: true selects ic_arrow_drop_up here and the close
                    // string below, and false selects ic_arrow_drop_down and the open string.
                    Painter resource = ResourceLookups.painterResource(composer2, ((Boolean) mutableState2.getValue()).booleanValue() ? R.drawable.ic_arrow_drop_up : R.drawable.ic_arrow_drop_down);
                    int stringId;
                    // Each branch opens a replace group under its own key, and the single
                    // endReplaceGroup after stringResource closes whichever one opened, so the
                    // string lookup is grouped by the branch that ran.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-155314876);
                        stringId = R.string.close;
                    } else {
                        composer2.startReplaceGroup(-155313639);
                        stringId = R.string.open;
                    }
                    String strStringResource = ComposeHelpers.stringResource(composer2, stringId);
                    composer2.endReplaceGroup();
                    // Passes 0L for the colour, unlike kind 3, which passes the theme's onSurface.
                    IconButtonComposables.painterIcon(resource, strStringResource, null, 0L, composer2, 0, 12);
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
                        ComposerKt.traceEventStart(595550559, intValue3, -1, "com.sampledev.debtbuddyapp.ui.screens.ChatScreen.<anonymous> (ChatScreen.kt:184)");
                    }
                    // Here the replace group opens before the state field is read; the
                    // StateSetterAction with tag 8 is created only on the first composition of
                    // this group and then reused.
                    composer3.startReplaceGroup(1997199419);
                    MutableState mutableState3 = this.state;
                    Object objRememberedValue2 = composer3.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    if (objRememberedValue2 == companion2.getEmpty()) {
                        objRememberedValue2 = new StateSetterAction(mutableState3, 8);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 action2 = (Function0) objRememberedValue2;
                    composer3.endReplaceGroup();
                    // A click runs the remembered action over this.state; the label is
                    // ChatRoomLambdas.chatDeleteAllDismissLambda.
                    SurfaceComposables.button(action2, null, false, null, null, null, ChatRoomLambdas.chatDeleteAllDismissLambda, composer3, 805306374, 510);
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
                        ComposerKt.traceEventStart(-1851417897, intValue4, -1, "com.sampledev.debtbuddyapp.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:213)");
                    }
                    // True shows ic_visibility_off and false shows ic_visibility, while the
                    // description stays login_show_password in both cases.
                    Painter resource2 = ResourceLookups.painterResource(composer4, ((Boolean) this.state.getValue()).booleanValue() ? R.drawable.ic_visibility_off : R.drawable.ic_visibility);
                    String strStringResource2 = ComposeHelpers.stringResource(composer4, R.string.login_show_password);
                    if (ComposerKt.isTraceInProgress()) {
                        // A nested trace span wraps only the colour-scheme read and ends before
                        // painterIcon, so the outer traceEventEnd further down still closes the
                        // span opened at the top of this case.
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // consume reads the nearest ColorScheme provided through LocalColorScheme, and
                    // reading it during composition ties this body to that provided value.
                    ColorScheme colorScheme = (ColorScheme) composer4.consume(LocalColorScheme.INSTANCE);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    IconButtonComposables.painterIcon(resource2, strStringResource2, null, colorScheme.onSurface, composer4, 0, 4);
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
                        ComposerKt.traceEventStart(-438818924, intValue5, -1, "com.sampledev.debtbuddyapp.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:212)");
                    }
                    // The empty sentinel is fetched before the state field is read, but the
                    // outcome matches the other cases: the StateSetterAction with tag 9 is built
                    // once per group position.
                    composer5.startReplaceGroup(-1114320234);
                    Object objRememberedValue3 = composer5.rememberedValue();
                    Composer.Companion companion3 = Composer.Companion;
                    Object empty = companion3.getEmpty();
                    MutableState mutableState4 = this.state;
                    if (objRememberedValue3 == empty) {
                        objRememberedValue3 = new StateSetterAction(mutableState4, 9);
                        composer5.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 action3 = (Function0) objRememberedValue3;
                    composer5.endReplaceGroup();
                    // The icon content is a new kind 3 instance over the same state, wrapped by
                    // rememberComposableLambda under key -1851417897, the key kind 3 traces with,
                    // so the click action and the icon both work on one MutableState.
                    m0.n3_2.g(action3, null, false, null, ComposableLambdaKt.rememberComposableLambda(-1851417897, true, new StateContentLambda(mutableState4, 3), composer5, 54), composer5, 196614);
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
                        ComposerKt.traceEventStart(-820294320, intValue6, -1, "com.sampledev.debtbuddyapp.ui.screens.PersonDetailScreen.<anonymous> (PersonDetailScreen.kt:221)");
                    }
                    // Same remember-then-button pattern as kind 2, with tag 14 and the first
                    // detail dialog's dismiss label.
                    composer6.startReplaceGroup(1905195823);
                    MutableState mutableState5 = this.state;
                    Object objRememberedValue4 = composer6.rememberedValue();
                    Composer.Companion companion4 = Composer.Companion;
                    if (objRememberedValue4 == companion4.getEmpty()) {
                        objRememberedValue4 = new StateSetterAction(mutableState5, 14);
                        composer6.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 action4 = (Function0) objRememberedValue4;
                    composer6.endReplaceGroup();
                    SurfaceComposables.button(action4, null, false, null, null, null, PersonDetailLambdas.detailFirstDialogDismissLambda, composer6, 805306374, 510);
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
                        ComposerKt.traceEventStart(84655666, intValue7, -1, "com.sampledev.debtbuddyapp.ui.screens.PersonDetailScreen.<anonymous>.<anonymous> (PersonDetailScreen.kt:251)");
                    }
                    // Same pattern again, with tag 15 and the second detail dialog's dismiss
                    // label.
                    composer7.startReplaceGroup(236156810);
                    MutableState mutableState6 = this.state;
                    Object objRememberedValue5 = composer7.rememberedValue();
                    Composer.Companion companion5 = Composer.Companion;
                    if (objRememberedValue5 == companion5.getEmpty()) {
                        objRememberedValue5 = new StateSetterAction(mutableState6, 15);
                        composer7.updateRememberedValue(objRememberedValue5);
                    }
                    Function0 action5 = (Function0) objRememberedValue5;
                    composer7.endReplaceGroup();
                    SurfaceComposables.button(action5, null, false, null, null, null, PersonDetailLambdas.detailSecondDialogDismissLambda, composer7, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for kind 7 and above and for negative kinds; it uses tag 17 and the update
            // dialog's later label.
            default:
                Composer composer8 = (Composer) arg1;
                int intValue8 = ((Number) arg2).intValue();
                if ((intValue8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1270909157, intValue8, -1, "com.sampledev.debtbuddyapp.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:293)");
                    }
                    composer8.startReplaceGroup(1226995622);
                    MutableState mutableState7 = this.state;
                    Object objRememberedValue6 = composer8.rememberedValue();
                    Composer.Companion companion6 = Composer.Companion;
                    if (objRememberedValue6 == companion6.getEmpty()) {
                        objRememberedValue6 = new StateSetterAction(mutableState7, 17);
                        composer8.updateRememberedValue(objRememberedValue6);
                    }
                    Function0 action6 = (Function0) objRememberedValue6;
                    composer8.endReplaceGroup();
                    SurfaceComposables.button(action6, null, false, null, null, null, SettingsScreenLambdas.updateDialogLaterLambda, composer8, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
