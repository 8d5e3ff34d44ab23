/*
 * Draws a full-width banner that shows how many trial days are left or says the trial has ended.
 * The banner is hidden when a license or trial is active and the stored key starts with PRO-.
 * Trial status comes from LicenseManager, but the key is read straight from the license_prefs
 * shared preferences. While the trial runs, the colour and wording depend on the days left. After
 * expiry, a fixed error-coloured banner is shown instead. Both banners pass taps to onClick only
 * when it is non-null.
 */
package app.ui.trial

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.license.LicenseManager
import com.renvotia.debtbuddyapp.R

/**
 * Trial status banner showing the remaining trial days or that the trial has expired.
 * Tapping it calls [onClick] when one is given.
 */
@Composable
fun TrialStatusBanner(
    onClick: (() -> Unit)?
) {
    val context = LocalContext.current
    // Keeps the same manager across recompositions, so getInstance is not called again on every
    // redraw.
    val licenseManager = remember { LicenseManager.getInstance(context) }
    
    // Check if user has Pro license (not trial)
    val hasProLicense = licenseManager.hasLicenseOrTrial() && run {
        val prefs = context.getSharedPreferences("license_prefs", Context.MODE_PRIVATE)
        val licenseKey = prefs.getString("license_key", null)
        // A missing key gives null, and null == true is false, so with no key the banner still
        // shows.
        licenseKey?.startsWith("PRO-") == true
    }
    
    // Never show banner if user has Pro license
    if (hasProLicense) {
        return
    }
    
    if (!licenseManager.isTrialExpired()) {
        val remainingDays = licenseManager.getRemainingTrialDays()
        
        val containerColor = when {
            // The checks run in order: 1 or fewer days gives error, 2 or 3 gives tertiary, and 4
            // or more gives primary.
            remainingDays <= 1 -> MaterialTheme.colorScheme.error
            remainingDays <= 3 -> MaterialTheme.colorScheme.tertiary
            else -> MaterialTheme.colorScheme.primary
        }
        
        val message = when {
            // Covers zero or fewer days while isTrialExpired still returns false. For example, 0
            // days shows the expired text on the error colour.
            remainingDays <= 0 -> context.getString(R.string.trial_expired)
            remainingDays == 1 -> context.getString(R.string.trial_one_day_left)
            else -> context.getString(R.string.trial_days_left, remainingDays)
        }
        
        // Clicks are turned off when onClick is null, so the banner then only displays.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp, 8.dp))
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .background(containerColor)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = message,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    } else if (licenseManager.isTrialExpired()) {
        // Reached when isTrialExpired returns true. The text is set to white so it reads against
        // the error background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp, 8.dp))
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .background(MaterialTheme.colorScheme.error)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = context.getString(R.string.trial_expired),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
