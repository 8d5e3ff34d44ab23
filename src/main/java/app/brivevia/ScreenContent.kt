/*
 * Small composables that each show one localized string, either as text or as an icon's content
 * description, reading it through the passed Context at every composition. The three icon
 * composables load drawable resources with painterResource.
 */
package app.brivevia

import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.renvotia.debtbuddyapp.R

@Composable
fun UpdateAvailableContent(context: Context) {
    Text(
        text = context.getString(R.string.settings_update_available)
    )
}

@Composable
fun AppNameTitle(context: Context) {
    Text(
        text = context.getString(R.string.app_name)
    )
}

@Composable
fun LogoutIcon(context: Context) {
    // painterResource can only be called from a composable, which is why the painter is created
    // here rather than passed in.
    Icon(
        painterResource(R.drawable.logout),
        contentDescription = context.getString(R.string.login_with_password)
    )
}

@Composable
fun AddPersonIcon(context: Context) {
    Icon(
        painterResource(R.drawable.add_person),
        contentDescription = context.getString(R.string.add_person_title)
    )
}

@Composable
fun AddTransactionIcon(context: Context) {
    Icon(
        painterResource(R.drawable.add_transaction),
        contentDescription = context.getString(R.string.add_transaction_title)
    )
}
