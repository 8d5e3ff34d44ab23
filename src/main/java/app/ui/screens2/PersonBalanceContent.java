/*
 * Re-runs PersonDetail.PersonBalance with the same arguments each time the composer calls it back,
 * ignoring the integer it is passed and deriving fresh change flags from the stored mask.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.renvotia.debtbuddyapp.model.Person;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import theme.PersonDetail;

import java.util.List;

/**
 * Restart entry for PersonDetail.PersonBalance. It captures the person, the transaction list, four
 * callbacks and the content lambda so the same call can be replayed when its scope recomposes.
 */
public final class PersonBalanceContent implements Function2 {
    public final Person person;
    public final List transactions;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function1 onSelect;
    public final Function1 onUpdate;
    public final Function2 content;
    /**
     * Change mask of the first call; it stays fixed, so every replay derives its flags from the
     * same starting value.
     */
    public final int changedFlags;

    public PersonBalanceContent(Person person, List transactions, Function0 onEdit, Function0 onDelete, Function1 onSelect, Function1 onUpdate, Function2 content, int changedFlags) {
        this.person = person;
        this.transactions = transactions;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onUpdate = onUpdate;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the lowest bit before updateChangedFlags recomputes the mask; for example,
        // a stored mask of 0 is passed on as updateChangedFlags(1).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The list and callbacks are passed as stored, so a replay sees any later changes made to
        // that same list.
        PersonDetail.PersonBalance(this.person, this.transactions, this.onEdit, this.onDelete, this.onSelect, this.onUpdate, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
