/*
 * Draws one person row: a round avatar, the name and amount in a column, and a trailing icon. The
 * row is built from constructor values and drawn by calling the instance, so invoke must run
 * inside a composition. When masked is true, the avatar letter, name and amount become
 * placeholders and their colors are dimmed. When not masked, positive and negative choose the
 * amount color and the trend icon, and positive is checked first. visibilityState only decides
 * whether the trailing icon shows the masked state or a trend.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renvotia.debtbuddyapp.R
import com.renvotia.debtbuddyapp.model.Person
import java.text.NumberFormat
import java.util.Locale

// Content of a person card: avatar, name, amount and a trailing visibility or trend icon.
class PersonCardContent(
    private val masked: Boolean,
    private val positive: Boolean,
    private val negative: Boolean,
    private val person: Person,
    private val amount: Double,
    private val visibilityState: MutableState<Boolean>,
) {

    /**
     * Reads visibilityState.value during composition, so changing that state makes this row
     * recompose.
     */
    @Composable
    operator fun invoke() {
        val colors = MaterialTheme.colorScheme
        val typography = MaterialTheme.typography

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The dimmed background is used only for masked rows; other rows use the primary
            // color, which the avatar letter's onPrimary color is drawn against.
            val avatarBackground = if (masked) {
                colors.onSurfaceVariant.copy(alpha = 0.6f)
            } else {
                colors.primary
            }

            // A 24dp corner radius on a 48dp card makes the avatar a circle; SlotLambda with kind
            // 0 draws the initial, or "?" when masked.
            Card(
                modifier = Modifier.size(48.dp),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = avatarBackground),
                border = null,
                content = {
                    SlotLambda(
                        kind = 0,
                        hidden = masked,
                        payload = person,
                    )()
                },
            )

            Spacer(modifier = Modifier.width(16.dp))

            // weight(1f) gives this column the width left between the avatar and the trailing
            // icon, which keeps the icon at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The placeholder has a fixed length, so the real name's length is not shown.
                val nameText = if (masked) "••••••" else person.name
                val nameColor = if (masked) {
                    colors.onSurface.copy(alpha = 0.6f)
                } else {
                    colors.onSurface
                }

                Text(
                    text = nameText,
                    color = nameColor,
                    fontWeight = FontWeight.Medium,
                    style = typography.titleMedium,
                )

                Spacer(modifier = Modifier.height(4.dp))

                val amountText = if (masked) {
                    "•••••"
                } else {
                    // German currency formatting puts the euro sign after the number and uses a
                    // comma for decimals: 1234.5 becomes "1.234,50 €", and -5.0 becomes "-5,00 €".
                    NumberFormat.getCurrencyInstance(Locale.GERMANY).format(amount)
                }

                // Masked is checked first, so a masked row never shows the positive or negative
                // color; if positive and negative are both true, positive wins.
                val amountColor = when {
                    masked -> colors.onSurface.copy(alpha = 0.4f)
                    positive -> Color(4281236786L)
                    negative -> Color(4292030255L)
                    else -> colors.onSurfaceVariant
                }

                Text(
                    text = amountText,
                    color = amountColor,
                    fontWeight = FontWeight.SemiBold,
                    style = typography.bodyLarge,
                )
            }

            // When true, the icon shows the eye or the crossed-out eye to match masked, in place
            // of a trend.
            if (visibilityState.value) {
                val visibilityIcon = painterResource(
                    if (masked) R.drawable.ic_visibility_off else R.drawable.ic_visibility,
                )

                Icon(
                    painter = visibilityIcon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colors.primary,
                )
            } else {
                // Follows the same order as amountColor: masked, then positive, then negative,
                // with ic_remove when neither flag is set.
                val trendIcon = painterResource(
                    if (masked) {
                        R.drawable.ic_visibility_off
                    } else if (positive) {
                        R.drawable.ic_trending_up
                    } else if (negative) {
                        R.drawable.ic_trending_down
                    } else {
                        R.drawable.ic_remove
                    },
                )

                // Reuses the amount's fixed colors so the icon matches the amount, but a masked
                // icon uses alpha 0.6 where the masked amount uses 0.4.
                val trendTint = when {
                    masked -> colors.onSurfaceVariant.copy(alpha = 0.6f)
                    positive -> Color(4281236786L)
                    negative -> Color(4292030255L)
                    else -> colors.onSurfaceVariant
                }

                Icon(
                    painter = trendIcon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = trendTint,
                )
            }
        }
    }
}
