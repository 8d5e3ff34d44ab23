/*
 * Re-runs the add-transaction dialog's content when the composer asks for recomposition. It
 * replays the people list, the dismiss and save callbacks, and the person captured at
 * construction, together with the composer it is handed.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.renvotia.debtbuddyapp.model.Person;

import dialogs.AddTransactionDialog;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class AddTransactionDialogLambda implements Function2 {
    public final int kind;
    public final List people;
    public final Function0 onDismiss;
    public final Function1 onSave;
    public final Person person;
    public final int changedFlags;

    public AddTransactionDialogLambda(List people, Function0 onDismiss, Function1 onSave, Person person, int changedFlags, int kind) {
        this.kind = kind;
        this.people = people;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.person = person;
        this.changedFlags = changedFlags;
    }

    // Recomposes the dialog with the same arguments.
    @Override // functions.ComposeFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the identical call, so kind does not change the outcome, and the
        // incoming changedArg is ignored in favour of the stored flags.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // OR-ing in 1 sets the lowest flag bit before updateChangedFlags adjusts the value
                // for the new call; stored flags of 0, for example, go in as 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AddTransactionDialog.content(this.people, this.onDismiss, this.onSave, this.person, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AddTransactionDialog.content(this.people, this.onDismiss, this.onSave, this.person, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
