package loader

import android.content.Context

/** The app's font loader: fonts from resources load through its context. */
class FontLoader(val context: Context)
