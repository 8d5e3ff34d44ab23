/*
 * Holds the edit-transaction dialog's content as static ComposableLambda values. Each is created
 * once, when the class initializes, from a fixed key and a shared body. Two bodies come from
 * DialogButtonLabels and six from DialogComposableLambda singletons, and all eight pass false.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Edit-transaction dialog slots. Those from editTransactionTitle on carry the same keys as
 * DialogComposableLambda cases 10 to 15, with 15 served by its default branch.
 */
public abstract class EditTransactionDialogComposables {
    /**
     * editTransactionSave wraps the save label and is the content EditTransactionDialogContent
     * passes to its button.
     */
    public static final ComposableLambda editTransactionSave = ComposableLambdaKt.composableLambdaInstance(169182659, false, DialogButtonLabels.editTransactionSave);
    /**
     * Cancel label from DialogButtonLabels. Its key 817775429 appears in no DialogComposableLambda
     * branch, so there is no trace key to keep in step with it.
     */
    public static final ComposableLambda editTransactionCancel = ComposableLambdaKt.composableLambdaInstance(817775429, false, DialogButtonLabels.editTransactionCancel);
    public static final ComposableLambda editTransactionTitle = ComposableLambdaKt.composableLambdaInstance(-198973046, false, DialogComposableLambda.editTransactionTitle);
    public static final ComposableLambda editTransactionPersonLabel = ComposableLambdaKt.composableLambdaInstance(-1708590373, false, DialogComposableLambda.editTransactionPersonLabel);
    public static final ComposableLambda editTransactionAmountLabel = ComposableLambdaKt.composableLambdaInstance(1337876754, false, DialogComposableLambda.editTransactionAmountLabel);
    public static final ComposableLambda editTransactionDescriptionLabel = ComposableLambdaKt.composableLambdaInstance(-467626541, false, DialogComposableLambda.editTransactionDescriptionLabel);
    public static final ComposableLambda editTransactionGiven = ComposableLambdaKt.composableLambdaInstance(-566850920, false, DialogComposableLambda.editTransactionGiven);
    public static final ComposableLambda editTransactionReceived = ComposableLambdaKt.composableLambdaInstance(-782379441, false, DialogComposableLambda.editTransactionReceived);
}
