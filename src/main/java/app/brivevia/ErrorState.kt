/*
 * Declares an error UI state that carries a message, and a settings icon composable whose vector
 * is built from path commands the first time it is drawn and then reused from a file-level cache.
 * The icon's content description comes from a string resource, so it follows the device locale.
 */
package app.brivevia

import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.renvotia.debtbuddyapp.R

/**
 * Holds only a message string; as a data class, two errors with the same message compare equal.
 */
data class Error(val message: String) : UiState()

// Settings vector, built on first use and reused afterwards
private var settingsVector: ImageVector? = null

@Composable
fun SettingsIcon(context: Context) {
    // Reading the cache into a local lets the null check and later use act on one value, since a
    // top-level var cannot be smart-cast.
    var settings = settingsVector
    if (settings == null) {
        // The 24 by 24 dp default size matches the 24 by 24 viewport, so one path unit is one dp
        // at default size; autoMirror false keeps the icon unflipped in right-to-left layouts.
        val builder = ImageVector.Builder(
            name = "Filled.Settings",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        )
        // The commands below are recorded as nodes in order: one closed outer outline, then a
        // second closed subpath starting inside it.
        val path = PathBuilder()
        path.moveTo(19.14f, 12.94f)
        path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
        path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
        path.lineToRelative(2.03f, -1.58f)
        path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
        path.lineToRelative(-1.92f, -3.32f)
        path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
        path.lineToRelative(-2.39f, 0.96f)
        path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
        path.lineTo(14.4f, 2.81f)
        path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
        path.horizontalLineToRelative(-3.84f)
        path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
        path.lineTo(9.25f, 5.35f)
        path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
        path.lineTo(5.24f, 5.33f)
        path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
        path.lineTo(2.74f, 8.87f)
        path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
        path.lineToRelative(2.03f, 1.58f)
        path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
        path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
        path.lineToRelative(-2.03f, 1.58f)
        path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
        path.lineToRelative(1.92f, 3.32f)
        path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
        path.lineToRelative(2.39f, -0.96f)
        path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
        path.lineToRelative(0.36f, 2.54f)
        path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
        path.horizontalLineToRelative(3.84f)
        path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
        path.lineToRelative(0.36f, -2.54f)
        path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
        path.lineToRelative(2.39f, 0.96f)
        path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
        path.lineToRelative(1.92f, -3.32f)
        path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
        path.lineTo(19.14f, 12.94f)
        path.close()
        path.moveTo(12.0f, 15.6f)
        path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
        path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
        path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
        path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f)
        path.close()
        // The path is filled with solid black, but Icon applies its own tint when drawing, so this
        // colour is usually not what appears on screen.
        builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
        settings = builder.build()
        // Storing the built vector lets later compositions skip path construction; the cache lives
        // for the process and is never cleared.
        settingsVector = settings
    }
    // Either the freshly built vector or the cached one is drawn.
    Icon(
        settings,
        contentDescription = context.getString(R.string.settings_title)
    )
}
