/*
 * Serializable person record whose balance starts at zero.
 */
package com.renvotia.debtbuddyapp.model

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Leaving out the id assigns a fresh random UUID string.
 */
@Serializable
data class Person(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val balance: Double = 0.0,
    val isPrivate: Boolean = false
)
