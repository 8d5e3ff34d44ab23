package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Add-person dialog slots. addPersonTitle and addPersonNameLabel carry the same keys as
 * DialogComposableLambda cases 0 and 1, and false marks them untracked.
 */
public abstract class AddPersonDialogComposables {

    public static final ComposableLambda addPersonConfirm = ComposableLambdaKt.composableLambdaInstance(534016878, false, DialogButtonLabels.addPersonConfirm);

    public static final ComposableLambda addPersonCancel = ComposableLambdaKt.composableLambdaInstance(944627244, false, DialogButtonLabels.addPersonCancel);

    public static final ComposableLambda addPersonTitle = ComposableLambdaKt.composableLambdaInstance(-2035995513, false, DialogComposableLambda.addPersonTitle);

    public static final ComposableLambda addPersonNameLabel = ComposableLambdaKt.composableLambdaInstance(-1015664116, false, DialogComposableLambda.addPersonNameLabel);
}
