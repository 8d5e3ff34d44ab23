/*
 * Renders one dialog button label as a single MaterialText, using the string resource of the
 * branch chosen by index. Branches 0 to 5 show the add-person confirm and cancel labels, the
 * add-transaction OK, confirm and cancel labels, and the edit-transaction save label. Any other
 * index, including 6, shows the cancel string. The companion holds one shared instance per label.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.renvotia.debtbuddyapp.R
import app.firestore.watch.ComposeHelpers
import compose.material.MaterialText

/** Text labels of the dialog buttons; [index] selects the label. */
class DialogButtonLabels(val index: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * The scope argument is never read. Each branch casts only the composer and the changed flags,
     * so a wrong argument type throws ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (index) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips when changed and 0x11 equals 16 and the composer can skip. For example,
                // changed 16 or 18 masks to 16 and may skip, while 17 masks to 17 and always
                // composes the text.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The key and description passed to traceEventStart differ per branch, so
                        // each label appears as its own trace section.
                        traceEventStart(
                            534016878, changed, -1,
                            "com.exampledev.debtbuddyapp.ui.components.dialogs.ComposableSingletons\$AddPersonDialogKt.lambda-1.<anonymous> (AddPersonDialog.kt:43)"
                        )
                    }
                    // Only the resolved string and the composer carry values; every other argument
                    // is zero, null or false.
                    MaterialText.text(
                        ComposeHelpers.stringResource(composer, R.string.add_person_confirm), null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    // Ends the trace section only if one was started above.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Returns Unit whether the body was skipped or composed.
                return Unit
            }
            // Cancel label for the add-person dialog. It matches branch 0 except for the trace key
            // and the R.string.cancel resource.
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            944627244, changed, -1,
                            "com.exampledev.debtbuddyapp.ui.components.dialogs.ComposableSingletons\$AddPersonDialogKt.lambda-2.<anonymous> (AddPersonDialog.kt:48)"
                        )
                    }
                    MaterialText.text(
                        ComposeHelpers.stringResource(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // OK label, resolved from R.string.ok, exposed as addTransactionOk.
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1295206502, changed, -1,
                            "com.exampledev.debtbuddyapp.ui.components.dialogs.ComposableSingletons\$AddTransactionDialogKt.lambda-1.<anonymous> (AddTransactionDialog.kt:64)"
                        )
                    }
                    MaterialText.text(
                        ComposeHelpers.stringResource(composer, R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // Confirm label, resolved from R.string.add_transaction_confirm, exposed as
            // addTransactionConfirm.
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1769911925, changed, -1,
                            "com.exampledev.debtbuddyapp.ui.components.dialogs.ComposableSingletons\$AddTransactionDialogKt.lambda-4.<anonymous> (AddTransactionDialog.kt:182)"
                        )
                    }
                    MaterialText.text(
                        ComposeHelpers.stringResource(composer, R.string.add_transaction_confirm), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // Branch 1, this branch and the else branch all resolve R.string.cancel; they differ
            // only in trace key and description.
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1199640119, changed, -1,
                            "com.exampledev.debtbuddyapp.ui.components.dialogs.ComposableSingletons\$AddTransactionDialogKt.lambda-5.<anonymous> (AddTransactionDialog.kt:187)"
                        )
                    }
                    MaterialText.text(
                        ComposeHelpers.stringResource(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // Save label from R.string.save, exposed as editTransactionSave.
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            169182659, changed, -1,
                            "com.exampledev.debtbuddyapp.ui.components.dialogs.ComposableSingletons\$EditTransactionDialogKt.lambda-1.<anonymous> (EditTransactionDialog.kt:106)"
                        )
                    }
                    MaterialText.text(
                        ComposeHelpers.stringResource(composer, R.string.save), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                // Handles index 6 and any index outside 0 to 5, including negative ones, and
                // renders the cancel string.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            817775429, changed, -1,
                            "com.exampledev.debtbuddyapp.ui.components.dialogs.ComposableSingletons\$EditTransactionDialogKt.lambda-2.<anonymous> (EditTransactionDialog.kt:111)"
                        )
                    }
                    MaterialText.text(
                        ComposeHelpers.stringResource(composer, R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Holds one shared instance per label, and each field's index selects its branch in invoke.
     */
    companion object {
        @JvmField
        val addPersonConfirm = DialogButtonLabels(0)

        @JvmField
        val addPersonCancel = DialogButtonLabels(1)

        @JvmField
        val addTransactionOk = DialogButtonLabels(2)

        @JvmField
        val addTransactionConfirm = DialogButtonLabels(3)

        @JvmField
        val addTransactionCancel = DialogButtonLabels(4)

        @JvmField
        val editTransactionSave = DialogButtonLabels(5)

        /**
         * Index 6 has no branch of its own, so it is handled by else.
         */
        @JvmField
        val editTransactionCancel = DialogButtonLabels(6)
    }
}
