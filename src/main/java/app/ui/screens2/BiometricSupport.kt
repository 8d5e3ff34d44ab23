/*
 * Lists the biometric availability states the login screen can be in.
 */
package app.ui.screens2

/**
 * What the device offers for biometric login, as the login screen shows it.
 */
enum class BiometricSupport {
    AVAILABLE,
    UNKNOWN,
    UNSUPPORTED,
    HW_UNAVAILABLE,
    NOT_ENROLLED,
    NO_HARDWARE,
    UPDATE_REQUIRED,
}
