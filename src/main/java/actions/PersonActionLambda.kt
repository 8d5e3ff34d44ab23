/*
 * Binds a callback to one person for later firing; invoke ignores kind, and a null callback makes
 * the cast throw.
 */
package actions

import com.renvotia.debtbuddyapp.model.Person

/**
 * A person row's action: kind 0 is its click and kind 1 its long click. Either hands the person to
 * the callback.
 */
class PersonActionLambda(val callback: Function1<*, *>?, val person: Person, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Person) -> Any?)(person)
    }
}
