/*
 * Checks that the secure data model survives a kotlinx.serialization JSON round trip unchanged. It
 * also checks that fields absent from the JSON fall back to their declared defaults.
 */
package com.renvotia.debtbuddyapp.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SecureDataSerializationTest {
    @Test
    fun secureDataRoundTripsThroughJson() {
        val anna = Person(name = "Anna", balance = -12.5, isPrivate = true)
        val data = SecureData(
            persons = listOf(anna),
            transactions = listOf(Transaction(personId = anna.id, amount = 12.5, description = "Kino", isLentByMe = false)),
            privacyMode = true,
        )
        val json = Json.encodeToString(SecureData.serializer(), data)
        // The decoded value must equal the original, which relies on structural equality across
        // persons, transactions and the privacy flag.
        assertEquals(data, Json.decodeFromString(SecureData.serializer(), json))
    }

    @Test
    fun missingFieldsTakeTheirDefaults() {
        // An empty JSON object must decode to empty lists with privacy mode off.
        val empty = Json.decodeFromString(SecureData.serializer(), "{}")
        assertTrue(empty.persons.isEmpty() && empty.transactions.isEmpty())
        assertFalse(empty.privacyMode)

        val person = Json.decodeFromString(SecureData.serializer(), """{"persons":[{"name":"Ben"}]}""").persons.single()
        assertEquals(0.0, person.balance, 0.0)
        // A person whose JSON has no id still receives a non-empty one from its default.
        assertTrue(person.id.isNotEmpty())
    }
}
