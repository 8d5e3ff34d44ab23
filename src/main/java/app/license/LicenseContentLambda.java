/*
 * Builds the Compose content of the licence activity as three nested composable lambdas chosen by
 * kind: any kind other than 0 or 1 wraps the rest in a ContentSlot, kind 1 draws a full-size
 * surface in the theme's background colour, and kind 0 renders the licence screen itself. Kind 0
 * collects the view model's uiState and launches an activation effect keyed on the current
 * activation result. It then passes LicenseScreen callbacks that update the key, activate it and
 * cancel. Each callback object is cached in the composer's remember slots and rebuilt only when
 * its inputs change.
 */
package app.license;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.screens2.FocusKeyHandler;
import app.ui.screens2.LicenseActivationEffect;

import com.renvotia.debtbuddyapp.licensing.LicenseActivity;

import compat.FunctionReferenceAdapter;

import compose.material.ColorScheme;
import compose.material.LocalColorScheme;
import compose.material.Surfaces;

import kotlin.Unit;

import com.renvotia.debtbuddyapp.licensing.LicenseScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import theme.ContentSlotKt;

public final class LicenseContentLambda implements Function2 {
    /**
     * Nesting level: 0 is the innermost screen content, 1 the surface around it, and any other
     * value the outer slot.
     */
    public final int kind;
    public final LicenseActivity activity;

    public LicenseContentLambda(LicenseActivity licenseActivity, int kind) {
        this.kind = kind;
        this.activity = licenseActivity;
    }

    /**
     * composerObject must be a Composer and flagsObject a Number of change flags, as Compose
     * passes them to a two-argument composable lambda; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int changed = ((Number) flagsObject).intValue();
                ViewModelLazy viewModelLazy = activity.viewModel;
                // Skips when the low two bits of the flags are 2 and the composer allows skipping;
                // the previous output is reused and nothing below is read.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end calls come in pairs and run only while a trace is
                    // active; they do not change what is drawn.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(457890676, changed, -1, "com.renvotia.debtbuddyapp.licensing.LicenseActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (LicenseActivity.kt:36)");
                    }
                    // collectAsState subscribes to the view model's StateFlow, and each new
                    // LicenseUiState triggers recomposition; the view model is created lazily on
                    // the first getValue.
                    State collectAsState = SnapshotStateKt.collectAsState(((LicenseViewModel) viewModelLazy.getValue()).uiState, null, composer, 0, 1);
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // This result keys the LaunchedEffect below, so the effect restarts each time
                    // it changes, for example from its initial null to SuccessState or
                    // FailedState.
                    ActivationResult result = ((LicenseUiState) collectAsState.getValue()).getActivationResult();
                    composer.startReplaceGroup(2012124013);
                    // The non-short-circuit | makes every changed call run, so the composer
                    // records all three inputs even when the first already differs.
                    boolean changedEffect = composer.changed(collectAsState) | composer.changedInstance(context) | composer.changedInstance(activity);
                    Object rememberedValue = composer.rememberedValue();
                    // Empty marks a slot that has never been written, so the first composition
                    // always creates the effect body.
                    if (changedEffect || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new LicenseActivationEffect(context, activity, collectAsState, null);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function2 effect = (Function2) rememberedValue;
                    composer.endReplaceGroup();
                    // LaunchedEffect cancels the running effect and starts the remembered body
                    // again whenever result differs from the last composition.
                    EffectsKt.LaunchedEffect(result, effect, composer, 0);
                    LicenseUiState licenseUiState = (LicenseUiState) collectAsState.getValue();
                    // Once created, the lazy view model returns the same instance on every
                    // getValue, so the callbacks remembered below are not rebuilt on each
                    // recomposition.
                    LicenseViewModel licenseViewModel = (LicenseViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(2012159846);
                    boolean changedInstance = composer.changedInstance(licenseViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Bound reference to updateLicenseKey, later passed to LicenseScreen as
                        // its one-argument callback; it is rebuilt only when the view model
                        // instance changes.
                        rememberedValue2 = new FocusKeyHandler(1, licenseViewModel, LicenseViewModel.class, "updateLicenseKey", "updateLicenseKey(Ljava/lang/String;)V", 0, 7);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    FunctionReference updateKeyFunction = (FunctionReference) rememberedValue2;
                    composer.endReplaceGroup();
                    Function1 valueCallback = (Function1) updateKeyFunction;
                    LicenseViewModel licenseViewModel2 = (LicenseViewModel) viewModelLazy.getValue();
                    composer.startReplaceGroup(2012161957);
                    boolean changedInstance2 = composer.changedInstance(licenseViewModel2);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Bound reference to activateLicense, passed to LicenseScreen as the
                        // activation callback.
                        rememberedValue3 = new FunctionReferenceAdapter(0, licenseViewModel2, LicenseViewModel.class, "activateLicense", "activateLicense()V", 0, 13);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    FunctionReference activateFunction = (FunctionReference) rememberedValue3;
                    composer.endReplaceGroup();
                    Function0 callback = (Function0) activateFunction;
                    composer.startReplaceGroup(2012164066);
                    boolean changedInstance3 = composer.changedInstance(activity);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // Kind 1 gives the cancel action, which sets a cancelled result and
                        // finishes the activity.
                        rememberedValue4 = new LicenseActionLambda(activity, 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 callback2 = (Function0) rememberedValue4;
                    composer.endReplaceGroup();
                    // Arguments are the current state followed by the three callbacks in order:
                    // key update, activation, cancel.
                    LicenseScreenKt.LicenseScreen(licenseUiState, valueCallback, callback, callback2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Number) flagsObject).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1805561425, changed2, -1, "com.renvotia.debtbuddyapp.licensing.LicenseActivity.onCreate.<anonymous>.<anonymous> (LicenseActivity.kt:32)");
                    }
                    // A fraction of 1.0 makes the surface fill all available space.
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // The colour scheme comes from a composition local, so the surface background
                    // follows whatever theme encloses this content.
                    ColorScheme colorScheme = (ColorScheme) composer2.consume(LocalColorScheme.INSTANCE);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The surface content is the kind 0 lambda, remembered so the composer keeps
                    // one instance across recompositions instead of allocating a new one each
                    // pass.
                    Surfaces.surface(fillElement, null, colorScheme.background, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(457890676, true, new LicenseContentLambda(activity, 0), composer2, 54), composer2, 12582918, 122);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerObject;
                int changed3 = ((Number) flagsObject).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(992597663, changed3, -1, "com.renvotia.debtbuddyapp.licensing.LicenseActivity.onCreate.<anonymous> (LicenseActivity.kt:31)");
                    }
                    // Wraps the kind 1 lambda in ContentSlot, giving the nesting order slot, then
                    // surface, then screen.
                    ContentSlotKt.ContentSlot((Function2) ComposableLambdaKt.rememberComposableLambda(-1805561425, true, new LicenseContentLambda(activity, 1), composer3, 54), composer3, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
        }
    }
}
