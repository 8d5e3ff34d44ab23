package app.auth

/** The host that a sign-in result observer is created for. */
interface SignInHost
