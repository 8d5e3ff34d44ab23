/*
 * Renders the settings screen as a scrollable column: a title, a card whose body comes from
 * ScreenContentLambda, then a change-password form. All three password fields read their text and
 * visibility flags from one snapshot of uiState. Edits go back through the PasswordViewModel
 * update methods. The error text, the success text and the submit button's enabled flag come from
 * the same snapshot. Submitting is handed to ScreenActionLambda variant 3.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat2.PasswordViewModel
import app.brivevia.AppUpdater
import app.ui.actions.ScreenActionLambda
import app.settings.SettingsUiState
import androidx.compose.runtime.currentComposer
import com.renvotia.debtbuddyapp.R

/**
 * Keeps every dependency as a field, so invoke can serve as a content lambda that takes
 * PaddingValues. scaffoldStyle is the ScrollState that drives verticalScroll.
 */
class SettingsScreenContent(
    private val scaffoldStyle: ScrollState,
    private val viewModel: PasswordViewModel,
    private val context: Context,
    private val onSubmit: Function1<*, *>,
    private val navigator: AppUpdater,
    private val userStateHolder: State<*>,
    private val passwordVisibility: MutableState<Boolean>,
    private val uiState: State<SettingsUiState>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Modifier order matters: the caller's padding applies first, then 32 dp, and
        // verticalScroll comes last. This keeps the padding fixed outside the scrolling content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(32.dp)
                .verticalScroll(scaffoldStyle),
        ) {
            Text(
                text = stringResource(R.string.settings_title),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(24.dp))

            Card(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A fresh ScreenContentLambda is built on every recomposition and applied to the
                // Card's ColumnScope receiver.
                ScreenContentLambda(navigator, context, userStateHolder, passwordVisibility)(this)
            }

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.settings_change_password),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.settings_initial_password_hint),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )

            // Read once, so the fields, messages and button all use the same value during this
            // composition. Reading it also makes this composable recompose when uiState changes.
            val state = uiState.value

            OutlinedTextField(
                value = state.currentPassword,
                onValueChange = remember(viewModel) {
                    viewModel::updateOldPassword
                },
                modifier = Modifier.fillMaxWidth(),
                label = SettingsScreenSingletons.oldPasswordLabel,
                trailingIcon = { PasswordVisibilityContent(viewModel, uiState, 0).invoke(currentComposer, 0) },
                visualTransformation = if (state.passwordVisible) {
                    VisualTransformation.None
                } else {
                    PasswordVisualTransformation()
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = state.newPassword,
                onValueChange = remember(viewModel) {
                    viewModel::updateNewPassword
                },
                modifier = Modifier.fillMaxWidth(),
                label = SettingsScreenSingletons.newPasswordLabel,
                trailingIcon = { PasswordVisibilityContent(viewModel, uiState, 1).invoke(currentComposer, 0) },
                visualTransformation = if (state.newPasswordVisible) {
                    VisualTransformation.None
                } else {
                    PasswordVisualTransformation()
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = state.confirmPassword,
                onValueChange = remember(viewModel) {
                    viewModel::updateConfirmPassword
                },
                modifier = Modifier.fillMaxWidth(),
                label = SettingsScreenSingletons.confirmPasswordLabel,
                trailingIcon = { PasswordVisibilityContent(viewModel, uiState, 2).invoke(currentComposer, 0) },
                visualTransformation = if (!state.confirmPasswordVisible) {
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The error and success checks are independent, so both show when both are non-empty.
            // An empty string hides the text and its spacer.
            if (state.error.isNotEmpty()) {
                Text(
                    text = state.error,
                    color = MaterialTheme.colorScheme.error,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            if (state.message.isNotEmpty()) {
                Text(
                    text = state.message,
                    color = Color(0xFF4CAF50),
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            Button(
                onClick = remember(viewModel, context, onSubmit) {
                    ScreenActionLambda(viewModel, context, onSubmit, 3)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                content = SettingsScreenSingletons.submitButtonContent,
            )
        }
    }
}
