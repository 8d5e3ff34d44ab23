/*
 * Draws the edit dialog's save button. On each pass that is not skipped, it remembers a
 * ConfirmTransactionAction built from onSave, the transaction and the three edit states, then
 * hands it to SurfaceComposables.button with editTransactionSave as content. The action sits in
 * the composer's remembered slot and is reused across recompositions until onSave or the
 * transaction changes.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.renvotia.debtbuddyapp.model.Transaction;

import compose.material.SurfaceComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class EditTransactionDialogContent implements Function2 {
    public final Function1 onSave;
    public final Transaction transaction;
    public final MutableState amountState;
    public final MutableState descriptionState;
    public final MutableState personState;

    public EditTransactionDialogContent(Function1 onSave, Transaction transaction,
                                         MutableState amountState, MutableState descriptionState,
                                         MutableState personState) {
        super();
        this.onSave = onSave;
        this.transaction = transaction;
        this.amountState = amountState;
        this.descriptionState = descriptionState;
        this.personState = personState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // Otherwise the body below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1496158586, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.EditTransactionDialog.<anonymous> (EditTransactionDialog.kt:92)");
            }
            // The replace group keyed -2091172410 encloses the remembered slot, so
            // startReplaceGroup and endReplaceGroup must stay paired around it.
            composer.startReplaceGroup(-2091172410);
            boolean onSaveChanged = composer.changed(this.onSave);
            Transaction transaction = this.transaction;
            // Only onSave and transaction are compared. New MutableState objects arriving with the
            // same onSave and transaction keep the old action, which still holds the old states.
            boolean invalid = onSaveChanged | composer.changed(transaction);
            Object remembered = composer.rememberedValue();
            // Rebuild the click action only when its inputs change
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                ConfirmTransactionAction action = new ConfirmTransactionAction(this.onSave, transaction, this.amountState, this.descriptionState, this.personState);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            Function0 callback = (Function0) remembered;
            composer.endReplaceGroup();
            // The button's content is editTransactionSave, which draws the save label.
            SurfaceComposables.button(callback, null, false, null, null, null, EditTransactionDialogComposables.editTransactionSave, composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
