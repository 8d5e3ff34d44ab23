package app.home

import com.renvotia.debtbuddyapp.model.Person

/** What the home screen's body shows: the persons and their total balance. */
data class HomeUiState(val persons: List<Person>, val balance: Double)
