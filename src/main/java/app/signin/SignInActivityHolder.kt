package app.signin

import android.app.Activity

/** Holds the sign-in activity whose result an observer sets. */
class SignInActivityHolder(@JvmField val activity: Activity)
