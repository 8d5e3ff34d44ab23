/*
 * Holds the person detail screen's composable wrappers as static finals. The close, delete and add
 * icons and the dialog titles come from ComposeLambdas. The note, tag, share and dismiss blocks
 * come from ScreenSingletonBodies, and the preview block is here as well.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas for the person detail screen. All are created together on first access to this
 * class, and that also initializes ComposeLambdas and ScreenSingletonBodies if they are not
 * initialized yet.
 */
public abstract class PersonDetailLambdas {
    public static final ComposableLambda personDetailCloseIconLambda = ComposableLambdaKt.composableLambdaInstance(82777120, false, ComposeLambdas.PERSON_DETAIL_CLOSE_ICON);
    public static final ComposableLambda deletePersonIconLambda = ComposableLambdaKt.composableLambdaInstance(1890377519, false, ComposeLambdas.DELETE_PERSON_ICON);
    public static final ComposableLambda addTransactionIconLambda = ComposableLambdaKt.composableLambdaInstance(1776529240, false, ComposeLambdas.ADD_TRANSACTION_ICON);
    /**
     * Note, tag and share wrap empty bodies, so they emit nothing.
     */
    public static final ComposableLambda detailNoteLambda = ComposableLambdaKt.composableLambdaInstance(1423213205, false, ScreenSingletonBodies.detailNote);
    public static final ComposableLambda detailTagLambda = ComposableLambdaKt.composableLambdaInstance(-1845964533, false, ScreenSingletonBodies.detailTag);
    public static final ComposableLambda detailShareLambda = ComposableLambdaKt.composableLambdaInstance(-943043955, false, ScreenSingletonBodies.detailShare);
    /**
     * Keys are distinct across this class. Reusing one for a new lambda would give two lambdas the
     * same group key.
     */
    public static final ComposableLambda deletePersonTitleLambda = ComposableLambdaKt.composableLambdaInstance(82626258, false, ComposeLambdas.DELETE_PERSON_TITLE);
    /**
     * This wrapper and the next hold the same cancel-label object under different keys, so each
     * dialog gets its own group; ChatRoomLambdas wraps that object too.
     */
    public static final ComposableLambda detailSecondDialogDismissLambda = ComposableLambdaKt.composableLambdaInstance(-851787795, false, ScreenSingletonBodies.detailSecondDialogDismiss);
    public static final ComposableLambda detailFirstDialogDismissLambda = ComposableLambdaKt.composableLambdaInstance(-1967755921, false, ScreenSingletonBodies.detailFirstDialogDismiss);
    /**
     * Two delete dialogs have titles here: deleting the person above and deleting a transaction.
     */
    public static final ComposableLambda deleteTransactionTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1031312460, false, ComposeLambdas.DELETE_TRANSACTION_TITLE);
    public static final ComposableLambda personDetailPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-660989180, false, ComposeLambdas.PERSON_DETAIL_PREVIEW);
}
