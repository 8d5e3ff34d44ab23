/*
 * Holds the licence key field's label and placeholder, and three list wrappers, as static
 * ComposableLambda instances shared by every composition.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Licence key field composable lambdas, created once at class load. The false flag leaves each one
 * untracked. The integer key fixes its identity in composition, so keep keys stable.
 */
public abstract class LicenseKeyLambdas {
    /**
     * The label and placeholder wrap blocks kept in ComposeLambdas, under keys of their own here.
     */
    public static final ComposableLambda licenseKeyLabelLambda = ComposableLambdaKt.composableLambdaInstance(1671188801, false, ComposeLambdas.LICENSE_KEY_LABEL);
    public static final ComposableLambda licenseKeyPlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(-913127648, false, ComposeLambdas.LICENSE_KEY_PLACEHOLDER);
    /**
     * The three list wrappers hold empty ScreenSingletonBodies blocks, so composing them emits
     * nothing.
     */
    public static final ComposableLambda listItemLambda = ComposableLambdaKt.composableLambdaInstance(760041979, false, ScreenSingletonBodies.debtListItem);
    public static final ComposableLambda listFooterLambda = ComposableLambdaKt.composableLambdaInstance(-712975310, false, ScreenSingletonBodies.debtListFooter);
    public static final ComposableLambda listSearchLambda = ComposableLambdaKt.composableLambdaInstance(-949381993, false, ScreenSingletonBodies.debtListSearch);
}
