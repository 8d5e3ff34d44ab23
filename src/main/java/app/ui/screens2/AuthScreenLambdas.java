package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas for the auth screen, created once at class load. Each integer is the
 * lambda's group key, and changing one changes its composition identity. The false argument leaves
 * them untracked, since each wraps a fixed block.
 */
public abstract class AuthScreenLambdas {
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1574728150, false, ComposeLambdas.authEmptyState);
    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(-1641159351, false, ComposeLambdas.authError);
    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(-605770507, false, ComposeLambdas.authLoading);
    public static final ComposableLambda debtRowLambda = ComposableLambdaKt.composableLambdaInstance(-758982271, false, ComposableLambda2.authDebtRow);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(822840362, false, ComposeLambdas.authHeader);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(1229867849, false, ComposeLambdas.authFooter);
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(1461411419, false, ComposableLambda2.authDialog);
}
