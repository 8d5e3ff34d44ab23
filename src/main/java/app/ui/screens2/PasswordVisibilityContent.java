/*
 * Builds the visibility toggle for one of three password fields on the settings screen, chosen by
 * index: old, new or confirm. Each run remembers a bound reference to the matching
 * PasswordViewModel toggle method. It passes that reference, cast to Function0, to n3_2.g along
 * with a remembered composable lambda wrapping a SettingsIconContent built from visibleState. The
 * three branches differ only in the method name, the group and lambda keys, and the icon index.
 */
package app.ui.screens2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.chat2.PasswordViewModel;
import compat.FunctionReferenceAdapter;
import kotlin.reflect.KFunction;
import m0.n3_2;

public final class PasswordVisibilityContent implements Function2 {
    /**
     * 0 selects the old password toggle, 1 the new one, and every other value, negative ones
     * included, the confirm one.
     */
    public final int index;
    /**
     * Owner of the toggle methods; when a different instance arrives, changedInstance forces the
     * remembered reference to be rebuilt.
     */
    public final PasswordViewModel viewModel;
    /**
     * Not read here; it is only handed to each SettingsIconContent.
     */
    public final State visibleState;

    public PasswordVisibilityContent(PasswordViewModel passwordViewModel, State state, int index) {
        this.index = index;
        this.viewModel = passwordViewModel;
        this.visibleState = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Used only by case 1 as the SettingsIconContent index; cases 0 and 2 pass literals.
        int iconIndex = 1;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body skips only when the low two bits of changed equal 2 and the composer
                // reports skipping. For example, changed 2 or 6 can skip, while changed 0 or 1
                // always runs.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1750910991, changed, -1, "com.example.debtbuddyapp.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:188)");
                    }
                    // The replace group with its own key brackets the remembered reference,
                    // keeping its slot distinct from those of the other two branches.
                    composer.startReplaceGroup(1428121326);
                    PasswordViewModel passwordViewModel = this.viewModel;
                    boolean instanceChanged = composer.changedInstance(passwordViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // A new reference is built on first composition, when the stored value is
                    // Empty, or when the view model instance differs. Otherwise the stored
                    // reference is reused, so n3_2.g sees the same object.
                    if (instanceChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FunctionReferenceAdapter(0, passwordViewModel, PasswordViewModel.class, "toggleOldPasswordVisibility", "toggleOldPasswordVisibility()V", 0, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // This cast and the Function0 cast below both succeed only because the adapter
                    // implements both interfaces; otherwise they throw ClassCastException.
                    KFunction kFunction = (KFunction) rememberedValue;
                    composer.endReplaceGroup();
                    // The icon lambda is remembered under a key unique to this branch and wraps a
                    // fresh SettingsIconContent with index 0.
                    n3_2.g((Function0) kFunction, null, false, null, ComposableLambdaKt.rememberComposableLambda(2031382354, true, new SettingsIconContent(this.visibleState, 0), composer, 54), composer, 196608);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1880884166, changed2, -1, "com.example.debtbuddyapp.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:205)");
                    }
                    composer2.startReplaceGroup(1428150254);
                    PasswordViewModel passwordViewModel2 = this.viewModel;
                    boolean instanceChanged2 = composer2.changedInstance(passwordViewModel2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (instanceChanged2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Same pattern as case 0, but bound to toggleNewPasswordVisibility under a
                        // different group key.
                        rememberedValue2 = new FunctionReferenceAdapter(0, passwordViewModel2, PasswordViewModel.class, "toggleNewPasswordVisibility", "toggleNewPasswordVisibility()V", 0, 3);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    KFunction kFunction2 = (KFunction) rememberedValue2;
                    composer2.endReplaceGroup();
                    n3_2.g((Function0) kFunction2, null, false, null, ComposableLambdaKt.rememberComposableLambda(830924361, true, new SettingsIconContent(this.visibleState, iconIndex), composer2, 54), composer2, 196608);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-466352697, changed3, -1, "com.example.debtbuddyapp.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:222)");
                    }
                    composer3.startReplaceGroup(1428179698);
                    PasswordViewModel passwordViewModel3 = this.viewModel;
                    boolean instanceChanged3 = composer3.changedInstance(passwordViewModel3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (instanceChanged3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Reached for any index other than 0 or 1, and bound to
                        // toggleConfirmPasswordVisibility.
                        rememberedValue3 = new FunctionReferenceAdapter(0, passwordViewModel3, PasswordViewModel.class, "toggleConfirmPasswordVisibility", "toggleConfirmPasswordVisibility()V", 0, 4);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    KFunction kFunction3 = (KFunction) rememberedValue3;
                    composer3.endReplaceGroup();
                    // Passes index 2 to SettingsIconContent even when this.index is some other
                    // value, such as 5 or -1.
                    n3_2.g((Function0) kFunction3, null, false, null, ComposableLambdaKt.rememberComposableLambda(-1516312502, true, new SettingsIconContent(this.visibleState, 2), composer3, 54), composer3, 196608);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
