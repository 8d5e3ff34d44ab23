/*
 * Renders the lock screen that stands before the app's content: a password field with a show/hide
 * toggle, an optional biometrics button, and status text based on BiometricManager. The typed
 * text, the error text and the failed-attempt count are kept in remembered state holders. These
 * holders are handed by reference to PasswordUnlockAction and BiometricLoginAction, so those
 * objects can change what the screen shows on the next recomposition. Biometric availability is
 * checked once, when the screen enters composition, and decides whether the biometrics button, an
 * enrolment tip or a hardware status line appears. A LaunchedEffect starts the biometric flow by
 * itself once the lifecycle owner is resumed.
 */
package app.ui.screens2

import android.content.ContextWrapper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.renvotia.debtbuddyapp.R

@Composable
fun LoginScreen(onLogin: () -> Unit, passwordHash: String?, onDataDeleted: () -> Unit) {
    // Passed to PasswordUnlockAction as the MutableState itself, not its value, because
    // passwordAction is not keyed on the password; the action can then read the text current at
    // click time rather than the text from when it was remembered.
    val password = remember { mutableStateOf("") }
    var showPassword by remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    // Only PasswordUnlockAction receives this counter; the screen shows the attempt line only
    // while the count is 1 or 2.
    val attemptCount = remember { mutableIntStateOf(0) }
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current

    // BiometricLoginAction is given a FragmentActivity; this checks the context itself and then
    // one level of ContextWrapper.baseContext. A context wrapped more deeply gives null, which
    // turns canBiometrics off.
    val activity = (context as? FragmentActivity)
        ?: (context as? ContextWrapper)?.baseContext as? FragmentActivity
    
    // Biometric availability check
    val biometricManager = remember { BiometricManager.from(context) }
    // Remembered without keys, so it is queried once per entry into composition; enrolling a
    // fingerprint while this screen stays shown changes nothing until the screen leaves and
    // re-enters composition.
    val strongAvailable = remember {
        biometricManager.canAuthenticate(BIOMETRIC_STRONG)
    }
    val biometricAvailable = remember {
        biometricManager.canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
    }
    // Maps the same combined query onto BiometricSupport so the layout below can pick a message;
    // any result code not listed falls to UNKNOWN.
    val biometricSupport = remember {
        when (biometricManager.canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricSupport.AVAILABLE
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> BiometricSupport.UNKNOWN
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> BiometricSupport.UNSUPPORTED
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> BiometricSupport.HW_UNAVAILABLE
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricSupport.NOT_ENROLLED
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> BiometricSupport.NO_HARDWARE
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> BiometricSupport.UPDATE_REQUIRED
            else -> BiometricSupport.UNKNOWN
        }
    }
    
    // Either check succeeding is enough. For example, strongAvailable =
    // BIOMETRIC_ERROR_NONE_ENROLLED with biometricAvailable = BIOMETRIC_SUCCESS still gives true,
    // as long as an activity was found.
    val canBiometrics = (strongAvailable == BiometricManager.BIOMETRIC_SUCCESS ||
        biometricAvailable == BiometricManager.BIOMETRIC_SUCCESS) && activity != null

    // Rebuilt only when one of these keys changes; errorMessage is the same state holder across
    // recompositions, so it is not a key. The button and the LaunchedEffect both call this one
    // instance.
    val biometricAction = remember(activity, canBiometrics, owner, context, onLogin) {
        BiometricLoginAction(activity, canBiometrics, owner, context, onLogin, errorMessage)
    }

    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                Icons.Filled.Lock,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.height(32.dp))

            Text(
                stringResource(id = R.string.app_name),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.onBackground
            )

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                stringResource(id = R.string.settings_initial_password_hint),
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )

            TextField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = MaterialTheme.colorScheme.onBackground),
                label = { Text("Password") },
                trailingIcon = {
                    IconButton(onClick = { showPassword = !showPassword }) {
                        Icon(
                            painterResource(if (showPassword) R.drawable.ic_visibility_off else R.drawable.ic_visibility),
                            contentDescription = stringResource(id = R.string.login_show_password),
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                },
                isError = errorMessage.value.isNotEmpty(),
                visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
            )

            // errorMessage starts empty and is handed only to the two action objects, so this text
            // and the field's isError flag appear only after one of them sets it.
            if (errorMessage.value.isNotEmpty()) {
                Text(errorMessage.value, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp))
            }
            
            // Shown for counts 1 and 2 only. At 0 nothing has failed yet, and from 3 upward this
            // line is hidden whatever PasswordUnlockAction does at that point.
            if (attemptCount.intValue > 0 && attemptCount.intValue < 3) {
                Text(
                    stringResource(id = R.string.login_failed_attempts, attemptCount.intValue),
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Passed directly as onClick, so PasswordUnlockAction is invoked as a no-argument
            // function. Its mutable inputs arrive as state holders, which is why they are not
            // among the remember keys.
            val passwordAction = remember(passwordHash, onLogin, context, onDataDeleted) {
                PasswordUnlockAction(passwordHash, onLogin, context, onDataDeleted, password, attemptCount, errorMessage)
            }

            Button(onClick = passwordAction, modifier = Modifier.fillMaxWidth()) {
                Text("Login")
            }

            if (canBiometrics) {
                Spacer(modifier = Modifier.height(12.dp))
                // Lets the user start the same biometric flow again by hand, the one the
                // LaunchedEffect below starts on its own.
                OutlinedButton(onClick = { biometricAction() }, modifier = Modifier.fillMaxWidth()) {
                    Text("Use biometrics")
                }
            } else {
                // Only the not-enrolled case gets a tip here; the other non-available states are
                // covered by the status line below.
                if (biometricSupport == BiometricSupport.NOT_ENROLLED) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        stringResource(id = R.string.login_biometric_tip),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // Reads only the combined query, not canBiometrics. It runs for every state except
            // AVAILABLE and NOT_ENROLLED, including UNKNOWN, where the when gives an empty string,
            // so only the spacer and a blank Text take up room.
            if (biometricSupport != BiometricSupport.AVAILABLE && biometricSupport != BiometricSupport.NOT_ENROLLED) {
                Spacer(modifier = Modifier.height(8.dp))
                val statusMessage = when (biometricSupport) {
                    BiometricSupport.NO_HARDWARE -> stringResource(id = R.string.login_no_hardware)
                    BiometricSupport.HW_UNAVAILABLE -> stringResource(id = R.string.login_hardware_unavailable)
                    BiometricSupport.UPDATE_REQUIRED -> stringResource(id = R.string.login_update_required)
                    BiometricSupport.UNSUPPORTED -> stringResource(id = R.string.login_unsupported)
                    else -> ""
                }
                Text(
                    statusMessage,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }

    // Keyed on the lifecycle state as read during composition, so the effect restarts when a
    // recomposition sees a new state. It prompts only once the owner is at least RESUMED, so the
    // prompt does not start automatically while the screen is not in the foreground.
    LaunchedEffect(canBiometrics, owner.lifecycle.currentState) {
        if (canBiometrics && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            biometricAction()
        }
    }
}
