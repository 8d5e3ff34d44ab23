package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static slots for the add-transaction dialog, built once at class load and shared by every
 * composition. The slots that wrap DialogComposableLambda's bodies repeat the trace keys of its
 * cases 2 to 9. Changing a key on one side alone breaks that match.
 */
public abstract class AddTransactionDialogComposables {
    /**
     * addTransactionOk, addTransactionConfirm and addTransactionCancel wrap button labels from
     * DialogButtonLabels instead of DialogComposableLambda.
     */
    public static final ComposableLambda addTransactionOk = ComposableLambdaKt.composableLambdaInstance(1295206502, false, DialogButtonLabels.addTransactionOk);
    public static final ComposableLambda noPersonsTitle = ComposableLambdaKt.composableLambdaInstance(-1527685761, false, DialogComposableLambda.noPersonsTitle);
    public static final ComposableLambda noPersonsText = ComposableLambdaKt.composableLambdaInstance(2083051230, false, DialogComposableLambda.noPersonsText);
    public static final ComposableLambda addTransactionConfirm = ComposableLambdaKt.composableLambdaInstance(-1769911925, false, DialogButtonLabels.addTransactionConfirm);
    public static final ComposableLambda addTransactionCancel = ComposableLambdaKt.composableLambdaInstance(-1199640119, false, DialogButtonLabels.addTransactionCancel);
    public static final ComposableLambda addTransactionTitle = ComposableLambdaKt.composableLambdaInstance(401160676, false, DialogComposableLambda.addTransactionTitle);
    public static final ComposableLambda addTransactionPersonLabel = ComposableLambdaKt.composableLambdaInstance(746103597, false, DialogComposableLambda.addTransactionPersonLabel);
    public static final ComposableLambda addTransactionAmountLabel = ComposableLambdaKt.composableLambdaInstance(528038259, false, DialogComposableLambda.addTransactionAmountLabel);
    public static final ComposableLambda addTransactionDescriptionLabel = ComposableLambdaKt.composableLambdaInstance(497592668, false, DialogComposableLambda.addTransactionDescriptionLabel);
    public static final ComposableLambda addTransactionGiven = ComposableLambdaKt.composableLambdaInstance(-209678058, false, DialogComposableLambda.addTransactionGiven);
    public static final ComposableLambda addTransactionReceived = ComposableLambdaKt.composableLambdaInstance(1021176703, false, DialogComposableLambda.addTransactionReceived);
}
