/*
 * Shows the localized download label as a Text, looking the string up through the given Context on
 * each composition.
 */
package app.brivevia

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvotia.debtbuddyapp.R

/**
 * Content lambda for the "Download" button
 */
@Composable
fun DownloadButtonContent(context: Context) {
    Text(
        text = context.getString(R.string.settings_download)
    )
}
