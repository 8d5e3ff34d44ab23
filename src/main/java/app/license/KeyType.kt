/*
 * Each refusal reason carries its German text, read through message.
 */
package app.license

/**
 * Why a licence key was refused: it is not of the form PRO-XXXXXXXX-EXTRA, or its signature does
 * not verify for this device.
 */
enum class KeyType(val message: String) {
    INVALID_FORMAT("Ungültiges Format. Erwartet: PRO-XXXXXXXX-XXXX"),
    INVALID_KEY("Dieser Lizenzschlüssel ist für dieses Gerät nicht gültig."),
}
