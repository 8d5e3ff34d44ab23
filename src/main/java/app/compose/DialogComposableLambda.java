/*
 * Renders one fixed line of dialog text per instance. invoke reads the stored index, picks a
 * string resource and draws it with MaterialText.text through the supplied Composer. The sixteen
 * shared singletons below cover indices 0 to 15, and the add-person, add-transaction and
 * edit-transaction holder classes wrap them with composableLambdaInstance. Every branch follows
 * the same order: decide whether to skip, open a trace section if tracing is on, draw, close the
 * trace section, and return Unit. The edit-transaction branches from 11 on reuse the
 * add-transaction string resources, so only the edit title has its own text.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.renvotia.debtbuddyapp.R;

import app.firestore.watch.ComposeHelpers;

import compose.material.MaterialText;

import kotlin.jvm.functions.Function2;

public final class DialogComposableLambda implements Function2 {
    /**
     * Each instance carries no state beyond its index, so one object can serve every composition
     * that uses it.
     */
    public static final DialogComposableLambda addPersonTitle = new DialogComposableLambda(0);
    public static final DialogComposableLambda addPersonNameLabel = new DialogComposableLambda(1);
    public static final DialogComposableLambda addTransactionGiven = new DialogComposableLambda(2);
    public static final DialogComposableLambda addTransactionReceived = new DialogComposableLambda(3);
    public static final DialogComposableLambda noPersonsTitle = new DialogComposableLambda(4);
    public static final DialogComposableLambda noPersonsText = new DialogComposableLambda(5);
    public static final DialogComposableLambda addTransactionTitle = new DialogComposableLambda(6);
    public static final DialogComposableLambda addTransactionPersonLabel = new DialogComposableLambda(7);
    public static final DialogComposableLambda addTransactionAmountLabel = new DialogComposableLambda(8);
    public static final DialogComposableLambda addTransactionDescriptionLabel = new DialogComposableLambda(9);
    public static final DialogComposableLambda editTransactionTitle = new DialogComposableLambda(10);
    public static final DialogComposableLambda editTransactionPersonLabel = new DialogComposableLambda(11);
    public static final DialogComposableLambda editTransactionAmountLabel = new DialogComposableLambda(12);
    public static final DialogComposableLambda editTransactionDescriptionLabel = new DialogComposableLambda(13);
    public static final DialogComposableLambda editTransactionGiven = new DialogComposableLambda(14);
    public static final DialogComposableLambda editTransactionReceived = new DialogComposableLambda(15);
    // Selects which label text this lambda renders
    public final int index;

    /**
     * Any int is accepted without a check. Indices outside 0 to 14 fall through to the default
     * branch, so new DialogComposableLambda(42) draws the same received label as
     * editTransactionReceived.
     */
    public DialogComposableLambda(int i) {
        this.index = i;
    }

    /**
     * composerValue must be a Composer and changedValue a Number, or the casts in each branch
     * throw ClassCastException. The method returns Unit.INSTANCE whether it draws or skips.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Branches differ only in trace key and string resource. A new label needs a case here, a
        // singleton above with that index, and a holder whose key equals the trace key used in the
        // new case.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerValue;
                // changed is unboxed from any Number, so an Integer or a Long is accepted. A Long
                // is narrowed by intValue.
                int changed = ((Number) changedValue).intValue();
                // Draws unless the low two bits of changed equal 2 and the composer reports it may
                // skip. For example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps to
                // the group end; changed 1 gives 1, so the text is always drawn.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key equals the key its holder passes to
                        // composableLambdaInstance (-2035995513 for addPersonTitle), so
                        // change both together.
                        ComposerKt.traceEventStart(-2035995513, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$AddPersonDialogKt.lambda-3.<anonymous> (AddPersonDialog.kt:26)");
                    }
                    // The string is looked up on every drawing pass through
                    // ComposeHelpers.stringResource with the same composer and passed as the first
                    // argument. Every other argument is a literal zero, null or false, and the
                    // final mask 131070 is the same in all branches.
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_person_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        // Closes the section opened by traceEventStart, so trace sections stay
                        // balanced whenever the body draws.
                        ComposerKt.traceEventEnd();
                    }
                    // Returning here keeps control from reaching skipToGroupEnd after the text has
                    // been drawn.
                    return Unit.INSTANCE;
                }
                // The skip path ends the group without drawing and without any trace calls.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Name field label for the add-person dialog. Its trace key -1015664116 is the key the
            // addPersonNameLabel holder passes to composableLambdaInstance.
            case 1: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1015664116, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$AddPersonDialogKt.lambda-4.<anonymous> (AddPersonDialog.kt:31)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_person_name_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Index 2 is reached through addTransactionGiven and draws the given label. The
            // indices follow the singleton list above, not the order of the fields in the
            // add-transaction holder.
            case 2: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-209678058, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$AddTransactionDialogKt.lambda-10.<anonymous> (AddTransactionDialog.kt:145)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_transaction_given), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Received label for the add-transaction dialog, paired with key 1021176703. The
            // default branch reads the same string resource for the edit dialog.
            case 3: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1021176703, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$AddTransactionDialogKt.lambda-11.<anonymous> (AddTransactionDialog.kt:154)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_transaction_received), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Draws R.string.no_persons_title and is wrapped by the noPersonsTitle holder, which
            // uses the matching key -1527685761.
            case 4: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1527685761, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$AddTransactionDialogKt.lambda-2.<anonymous> (AddTransactionDialog.kt:60)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.no_persons_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Draws R.string.no_persons_text. Case 4 uses the same holder class, and this branch's
            // key 2083051230 matches noPersonsText.
            case 5: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2083051230, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$AddTransactionDialogKt.lambda-3.<anonymous> (AddTransactionDialog.kt:61)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.no_persons_text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Add-transaction title. Key 401160676 ties this branch to the addTransactionTitle
            // holder in recorded traces.
            case 6: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(401160676, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$AddTransactionDialogKt.lambda-6.<anonymous> (AddTransactionDialog.kt:73)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_transaction_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Person label. Case 11 draws the same resource for the edit dialog, so changing
            // add_transaction_person_label changes both dialogs.
            case 7: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(746103597, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$AddTransactionDialogKt.lambda-7.<anonymous> (AddTransactionDialog.kt:81)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_transaction_person_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Amount label. Case 12 draws the same resource.
            case 8: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(528038259, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$AddTransactionDialogKt.lambda-8.<anonymous> (AddTransactionDialog.kt:123)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_transaction_amount_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Description label. Case 13 draws the same resource.
            case 9: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(497592668, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$AddTransactionDialogKt.lambda-9.<anonymous> (AddTransactionDialog.kt:133)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_transaction_description_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The only edit-transaction branch with its own string resource. Key -198973046
            // matches editTransactionTitle in EditTransactionDialogComposables.
            case 10: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-198973046, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$EditTransactionDialogKt.lambda-3.<anonymous> (EditTransactionDialog.kt:42)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.edit_transaction_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Edit dialog person label, reusing case 7's resource. Its trace key -1708590373
            // differs from case 7's key, so traces still tell the two dialogs apart.
            case 11: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1708590373, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$EditTransactionDialogKt.lambda-4.<anonymous> (EditTransactionDialog.kt:49)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_transaction_person_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Edit dialog amount label. It uses the same resource as case 8 but key 1337876754,
            // which matches editTransactionAmountLabel.
            case 12: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1337876754, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$EditTransactionDialogKt.lambda-5.<anonymous> (EditTransactionDialog.kt:58)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_transaction_amount_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Edit dialog description label. It uses the same resource as case 9 under key
            // -467626541.
            case 13: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-467626541, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$EditTransactionDialogKt.lambda-6.<anonymous> (EditTransactionDialog.kt:68)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_transaction_description_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Edit dialog given label. It uses the same resource as case 2 under key -566850920.
            case 14: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-566850920, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$EditTransactionDialogKt.lambda-7.<anonymous> (EditTransactionDialog.kt:80)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_transaction_given), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Serves index 15 and every other unlisted value, negatives included. It draws case
            // 3's received resource under key -782379441, which matches editTransactionReceived.
            default: {
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-782379441, changed, -1, "com.example.debtbuddyapp.ui.components.dialogs.ComposableSingletons$EditTransactionDialogKt.lambda-8.<anonymous> (EditTransactionDialog.kt:85)");
                    }
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.add_transaction_received), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
