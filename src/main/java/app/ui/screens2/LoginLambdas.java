/*
 * Static ComposableLambda wrappers for the login screen's password label, a privacy tooltip and a
 * privacy switch.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Login screen composable lambdas, created once on class load under fixed, distinct group keys.
 */
public abstract class LoginLambdas {
    public static final ComposableLambda loginPasswordLabelLambda = ComposableLambdaKt.composableLambdaInstance(237538551, false, ComposeLambdas.LOGIN_PASSWORD_LABEL);
    /**
     * Both privacy wrappers hold empty ScreenSingletonBodies blocks, so they emit nothing.
     */
    public static final ComposableLambda tooltipLambda = ComposableLambdaKt.composableLambdaInstance(659992141, false, ScreenSingletonBodies.privacyTooltip);
    public static final ComposableLambda switchLambda = ComposableLambdaKt.composableLambdaInstance(-228299102, false, ScreenSingletonBodies.privacySwitch);
}
