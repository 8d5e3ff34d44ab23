package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.renvotia.debtbuddyapp.model.Person;

import core.Unit;

import functions.Callback;
import functions.ComposeFunction2;
import functions.ValueCallback;

import theme.FontSizes;

import java.util.List;

/**
 * Restart entry for FontSizes.PersonBalance. It captures the person, the transaction list, four
 * callbacks and the content lambda so the same call can be replayed when its scope recomposes.
 */
public final class PersonBalanceContent implements ComposeFunction2 {
    public final Person $person;
    public final List $transactions;
    public final Callback $onEdit;
    public final Callback $onDelete;
    public final ValueCallback $onSelect;
    public final ValueCallback $onUpdate;
    public final ComposeFunction2 $this_PersonBalance;
    public final int $changedFlags;

    public PersonBalanceContent(Person person, List transactions, Callback onEdit, Callback onDelete, ValueCallback onSelect, ValueCallback onUpdate, ComposeFunction2 content, int changedFlags) {
        this.$person = person;
        this.$transactions = transactions;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onSelect = onSelect;
        this.$onUpdate = onUpdate;
        this.$this_PersonBalance = content;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The passed Integer is not used. The stored flags, with bit 0 set, go through
        // updateChangedFlags so the replayed call is not skipped.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        FontSizes.PersonBalance(this.$person, this.$transactions, this.$onEdit, this.$onDelete, this.$onSelect, this.$onUpdate, this.$this_PersonBalance, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
