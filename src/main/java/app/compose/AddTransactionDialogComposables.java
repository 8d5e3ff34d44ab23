package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static slots for the add-transaction dialog, built once at class load and shared by every
 * composition. Two, Three and Six to Eleven repeat the trace keys of DialogComposableLambda cases
 * 4 to 9, 2 and 3. Changing a key on one side alone breaks that match.
 */
public abstract class AddTransactionDialogComposables {
    /**
     * One, Four and Five wrap button labels from DialogButtonLabels instead of
     * DialogComposableLambda.
     */
    public static final ComposableLambda addTransactionLambdaOne = ComposableLambdaKt.composableLambdaInstance(1295206502, false, DialogButtonLabels.addTransactionOk);
    public static final ComposableLambda addTransactionLambdaTwo = ComposableLambdaKt.composableLambdaInstance(-1527685761, false, DialogComposableLambda.noPersonsTitle);
    public static final ComposableLambda addTransactionLambdaThree = ComposableLambdaKt.composableLambdaInstance(2083051230, false, DialogComposableLambda.noPersonsText);
    public static final ComposableLambda addTransactionLambdaFour = ComposableLambdaKt.composableLambdaInstance(-1769911925, false, DialogButtonLabels.addTransactionConfirm);
    public static final ComposableLambda addTransactionLambdaFive = ComposableLambdaKt.composableLambdaInstance(-1199640119, false, DialogButtonLabels.addTransactionCancel);
    public static final ComposableLambda addTransactionLambdaSix = ComposableLambdaKt.composableLambdaInstance(401160676, false, DialogComposableLambda.addTransactionTitle);
    public static final ComposableLambda addTransactionLambdaSeven = ComposableLambdaKt.composableLambdaInstance(746103597, false, DialogComposableLambda.addTransactionPersonLabel);
    public static final ComposableLambda addTransactionLambdaEight = ComposableLambdaKt.composableLambdaInstance(528038259, false, DialogComposableLambda.addTransactionAmountLabel);
    public static final ComposableLambda addTransactionLambdaNine = ComposableLambdaKt.composableLambdaInstance(497592668, false, DialogComposableLambda.addTransactionDescriptionLabel);
    public static final ComposableLambda addTransactionLambdaTen = ComposableLambdaKt.composableLambdaInstance(-209678058, false, DialogComposableLambda.addTransactionGiven);
    public static final ComposableLambda addTransactionLambdaEleven = ComposableLambdaKt.composableLambdaInstance(1021176703, false, DialogComposableLambda.addTransactionReceived);
}
