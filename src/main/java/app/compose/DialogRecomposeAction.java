/*
 * Redraws one of three screens when called with a Composer. invoke reads variant, casts first and
 * second to the types that screen needs, and calls EditTransactionDialog, LicenseScreen or
 * SettingsScreen with the stored callbacks and the saved flags. The five-argument constructor
 * always sets variant 0. The six-argument one takes variant last: 1 selects the license screen and
 * any other value the settings screen. first and second therefore must hold the types their
 * variant casts to, or invoke throws ClassCastException.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.renvotia.debtbuddyapp.model.Person;
import com.renvotia.debtbuddyapp.model.Transaction;

import theme.PersonDetail;

import com.renvotia.debtbuddyapp.SettingsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.license.LicenseUiState;

import app.brivevia.AppUpdater;

import com.renvotia.debtbuddyapp.licensing.LicenseScreenKt;

public final class DialogRecomposeAction implements Function2 {
    // Selects which composable is re-invoked on recomposition
    public final int variant;
    public final Object first;
    public final Object second;
    public final Function0 callback;
    public final Function1 valueCallback;
    public final int changedFlags;

    /**
     * Parameters come in the same order EditTransactionDialog takes them, unlike the six-argument
     * constructor.
     */
    public DialogRecomposeAction(Transaction first, Person second, Function0 callback, Function1 valueCallback, int changedFlags) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.valueCallback = valueCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0: {
                Transaction transaction = (Transaction) this.first;
                Person person = (Person) this.second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The incoming changed value is discarded. The flags saved at construction are
                // ORed with 1 before updateChangedFlags, so stored flags 6 become 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PersonDetail.EditTransactionDialog(transaction, person, this.callback, this.valueCallback, composer, updateChangedFlags);
                break;
            }
            case 1: {
                LicenseUiState licenseUiState = (LicenseUiState) this.first;
                Function0 secondCallback = (Function0) this.second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Argument order here is valueCallback, then callback, then the Function0 held in
                // second.
                LicenseScreenKt.LicenseScreen(licenseUiState, this.valueCallback, this.callback, secondCallback, composer, updateChangedFlags);
                break;
            }
            default: {
                String text = (String) this.first;
                AppUpdater appUpdater = (AppUpdater) this.second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingsScreenKt.SettingsScreen(text, this.valueCallback, this.callback, appUpdater, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * For variant 1, second must be a Function0. For any variant other than 0 and 1, first must be
     * a String and second an AppUpdater.
     */
    public DialogRecomposeAction(Object first, Function1 valueCallback, Function0 callback, Object second, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.valueCallback = valueCallback;
        this.callback = callback;
        this.second = second;
        this.changedFlags = changedFlags;
    }
}
