/*
 * Query-only contract: four answers about licence and trial, with no method to change them.
 */
package app.license

/**
 * The licence and trial state that [LicenseManager] answers and the licence screen reads.
 */
interface LicenseInfo {
    fun hasProLicense(): Boolean

    fun hasLicenseOrTrial(): Boolean

    fun isTrialExpired(): Boolean

    fun getRemainingTrialDays(): Int
}
