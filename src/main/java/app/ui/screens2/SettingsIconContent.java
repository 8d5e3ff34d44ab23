/*
 * Draws one of four icons inside a composition, chosen by kind, from the value held in a State.
 * Kinds 0, 1 and 2 read a SettingsUiState and show a visibility-off drawable when their flag is
 * true and a visibility drawable when it is false. Every other kind reads the state as a number
 * and shows the menu vector icon, turned when that number is not zero. Each branch repeats the
 * same skip test and trace bracketing, and the state is read when the body runs, not when the
 * object is built.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.firestore.watch.ComposeHelpers;
import app.settings.SettingsUiState;

import com.renvotia.debtbuddyapp.R;

import compose.material.IconButtonComposables;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import helpers.ResourceLookups;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class SettingsIconContent implements Function2 {

    /**
     * 0 reads passwordVisible, 1 newPasswordVisible and 2 confirmPasswordVisible; any other value
     * takes the menu icon branch.
     */
    public final int kind;
    /**
     * Must hold a SettingsUiState for kinds 0 to 2 but a Number for the default branch; the wrong
     * type throws ClassCastException at the cast in invoke.
     */
    public final State state;

    /**
     * The State object is kept rather than its current value, so a later change shows on the next
     * invoke.
     */
    public SettingsIconContent(State stateFlow, int kind) {
        this.kind = kind;
        state = stateFlow;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg)  {
        switch(kind){
            case 0: {
                Composer composer = (Composer)composerArg;
                int flags = ((Number) changedArg).intValue();

                // Skips only when the low two bits of flags are 2 and the composer permits it:
                // flags 2 or 6 may skip, while 0, 1 or 3 always draw.
                if ((flags & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                2031382354,
                                flags, -1,
                                "com.renvotia.debtbuddyapp.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:189)"
                        );
                    }
                    // Only passwordVisible matters in this branch: true picks ic_visibility_off
                    // and false ic_visibility.
                    SettingsUiState viewState = (SettingsUiState) state.getValue();
                    boolean passwordVisible = viewState.passwordVisible;
                    // All three password branches use the same settings_show_password string as
                    // the content description, whichever drawable is shown.
                    IconButtonComposables.painterIcon(
                            ResourceLookups.painterResource(
                                    composer, passwordVisible ?
                                            R.drawable.ic_visibility_off :
                                            R.drawable.ic_visibility
                            ),
                            ComposeHelpers.stringResource(
                                    composer, R.string.settings_show_password
                            ),
                            null,
                            0L,
                            composer,
                            0,
                            12
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int flags = ((Number) changedArg).intValue();

                // Same skip rule as kind 0.
                if ((flags & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                830924361,
                                flags, -1,
                                "com.renvotia.debtbuddyapp.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:206)"
                        );
                    }
                    SettingsUiState viewState = (SettingsUiState) state.getValue();
                    // Same layout as kind 0, but driven by newPasswordVisible.
                    boolean toggleEnabled = viewState.newPasswordVisible;
                    IconButtonComposables.painterIcon(
                            ResourceLookups.painterResource(
                                    composer, toggleEnabled ?
                                            R.drawable.ic_visibility_off :
                                            R.drawable.ic_visibility
                            ),
                            ComposeHelpers.stringResource(
                                    composer, R.string.settings_show_password
                            ),
                            null,
                            0L,
                            composer,
                            0,
                            12
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                int flags = ((Number) changedArg).intValue();

                // Same skip rule as kind 0.
                if ((flags & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -1516312502,
                                flags, -1,
                                "com.renvotia.debtbuddyapp.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:223)"
                        );
                    }
                    SettingsUiState viewState = (SettingsUiState) state.getValue();
                    // Same layout again, driven by confirmPasswordVisible.
                    boolean showPassword = viewState.confirmPasswordVisible;
                    IconButtonComposables.painterIcon(
                            ResourceLookups.painterResource(
                                    composer, showPassword ?
                                            R.drawable.ic_visibility_off :
                                            R.drawable.ic_visibility
                            ),
                            ComposeHelpers.stringResource(
                                    composer, R.string.settings_show_password
                            ),
                            null,
                            0L,
                            composer,
                            0,
                            12
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int flags = ((Number) changedArg).intValue();

                // Same skip rule as the other branches.
                if ((flags & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -1284337471,
                                flags, -1,
                                "com.renvotia.debtbuddyapp.ui.components.ExpandableFabMenu.<anonymous>.<anonymous> (ExpandableFabMenu.kt:159)"
                        );
                    }

                    // The icon comes from ComposeHelpers and carries the fixed literal description
                    // "Menu".
                    ImageVector icon = ComposeHelpers.menuIcon();

                    // Unlike the other branches, the State's value here must be a Number; it is
                    // read as a float, so an Integer 45 becomes 45.0f.
                    float rotationAngle = ((Number) state
                            .getValue()).floatValue();
                    Modifier modifier = Modifier.Companion;

                    IconButtonComposables.vectorIcon(
                            icon,
                            "Menu",
                            rotationAngle != 0.0f ?
                                    androidx.compose.ui.graphics.a_2.b(
                                            modifier,
                                            0f,
                                            0f,
                                            0f,
                                            0f,
                                            rotationAngle,
                                            null,
                                            false,
                                            130815
                                    ) :
                                    modifier,
                            0L,
                            composer,
                            48,
                            8
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
