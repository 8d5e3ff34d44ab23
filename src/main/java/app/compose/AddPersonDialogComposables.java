package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Add-person dialog slots. Three and Four carry the same keys as DialogComposableLambda cases 0
 * and 1, and false marks them untracked.
 */
public abstract class AddPersonDialogComposables {

    public static final ComposableLambda addPersonLambdaOne = ComposableLambdaKt.composableLambdaInstance(534016878, false, DialogButtonLabels.addPersonConfirm);

    public static final ComposableLambda addPersonLambdaTwo = ComposableLambdaKt.composableLambdaInstance(944627244, false, DialogButtonLabels.addPersonCancel);

    public static final ComposableLambda addPersonLambdaThree = ComposableLambdaKt.composableLambdaInstance(-2035995513, false, DialogComposableLambda.addPersonTitle);

    public static final ComposableLambda addPersonLambdaFour = ComposableLambdaKt.composableLambdaInstance(-1015664116, false, DialogComposableLambda.addPersonNameLabel);
}
