/*
 * Exposes the settings screen's title, back icon, form fields, password labels and update-dialog
 * pieces as static final composable lambdas, so each wrapper is created once per class load and
 * shared by every composition of the screen. Callers read the fields directly, and each one
 * forwards to a single constant block, so ComposeLambdas and ScreenSingletonBodies stay the only
 * sources of the content. No field depends on another, so their order here has no effect on the
 * result.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Settings screen composable lambdas, created once when the class initializes. The fields mix blocks
 * from ComposeLambdas and ScreenSingletonBodies, and the holder makes no difference to how a block is
 * wrapped here. Each key fixes the lambda's group identity, so changing a key resets its
 * remembered state.
 */
public abstract class SettingsScreenLambdas {
    /**
     * Every field passes false as tracked, since each is final and wraps one constant block.
     */
    public static final ComposableLambda settingsTitleLambda = ComposableLambdaKt.composableLambdaInstance(749943377, false, ComposeLambdas.SETTINGS_TITLE);
    public static final ComposableLambda settingsBackIconLambda = ComposableLambdaKt.composableLambdaInstance(1563106352, false, ComposeLambdas.SETTINGS_BACK_ICON);
    /**
     * Keys are distinct across the fields, so each wrapper gets its own group even where blocks
     * come from different holders.
     */
    public static final ComposableLambda formCurrencyLambda = ComposableLambdaKt.composableLambdaInstance(823200816, false, ScreenSingletonBodies.formCurrency);
    public static final ComposableLambda settingsOldPasswordLabelLambda = ComposableLambdaKt.composableLambdaInstance(407298418, false, ComposeLambdas.SETTINGS_OLD_PASSWORD_LABEL);
    public static final ComposableLambda settingsNewPasswordLabelLambda = ComposableLambdaKt.composableLambdaInstance(-840609687, false, ComposeLambdas.SETTINGS_NEW_PASSWORD_LABEL);
    public static final ComposableLambda settingsConfirmPasswordLabelLambda = ComposableLambdaKt.composableLambdaInstance(1107120746, false, ComposeLambdas.SETTINGS_CONFIRM_PASSWORD_LABEL);
    public static final ComposableLambda formDateLambda = ComposableLambdaKt.composableLambdaInstance(254421704, false, ScreenSingletonBodies.formDate);
    /**
     * The update dialog's two buttons get separate keys and separate wrappers, so each keeps its
     * own group.
     */
    public static final ComposableLambda updateDialogDownloadLambda = ComposableLambdaKt.composableLambdaInstance(-2007309664, false, ScreenSingletonBodies.updateDialogDownload);
    public static final ComposableLambda updateDialogLaterLambda = ComposableLambdaKt.composableLambdaInstance(-1358716894, false, ScreenSingletonBodies.updateDialogLater);
    public static final ComposableLambda settingsUpdateAvailableLambda = ComposableLambdaKt.composableLambdaInstance(1919501927, false, ComposeLambdas.SETTINGS_UPDATE_AVAILABLE);
}
