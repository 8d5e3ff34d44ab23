/*
 * Provides two different slot contents from one class, chosen by kind, and the type payload must
 * have depends on that kind. Kind 0 draws a person's avatar letter. Any other kind draws an icon
 * button whose click runs payload. The class also takes the three-argument form of a composable
 * slot, with scope, composer and change flags, and passes it on to the composable invoke.
 * PersonCardContent calls the composable invoke directly.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.screens2.ChatOverviewLambdas
import com.renvotia.debtbuddyapp.model.Person
import compose.material.composeWith

// kind 0: the avatar initial inside a person card (payload is the Person);
// any other kind: the top app bar action button (payload is its click callback).
class SlotLambda(
    private val kind: Int,
    private val hidden: Boolean,
    private val payload: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /** As a top app bar's actions: the bar's row, the composer and change flags. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // composer must be a Composer or the cast throws; scope and changed are not used.
        composeWith(composer as Composer) { invoke() }
        return Unit
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // For kind 0, payload must be a Person, or this cast throws.
                    val person = payload as Person
                    // Takes the first character and uppercases it: "anna" gives "A"; an empty name
                    // gives "?".
                    val firstLetter = person.name.firstOrNull()
                        ?.toString()
                        ?.uppercase()
                        ?: "?"

                    val colors = MaterialTheme.colorScheme

                    // A hidden avatar always shows "?" in the surface color, even when the name is
                    // empty.
                    if (hidden) {
                        Text(
                            text = "?",
                            color = colors.surface,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    } else {
                        Text(
                            text = firstLetter,
                            color = colors.onPrimary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }

            else -> {
                // When hidden, nothing is drawn, so the action button is removed and not just
                // disabled.
                if (!hidden) {
                    // For any kind other than 0, payload must be a no-argument callback; it runs
                    // on each tap.
                    IconButton(onClick = payload as () -> Unit) {
                        ChatOverviewLambdas.newConnectionIconLambda.invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
