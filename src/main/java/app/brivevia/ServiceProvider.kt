/*
 * Builds the dependency chosen by id: the Firestore, FirebaseAuth or ChatEncryptionManager
 * singleton, a LicenseManager for the module's context, or a ChatRepository built from the
 * module's own providers.
 */
package app.brivevia

import com.renvotia.debtbuddyapp.security.ChatEncryptionManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import app.license.LicenseManager
import javax.inject.Provider
import chat.firebase.ChatRepository

// Creates the dependency selected by id.
class ServiceProvider(private val module: ServiceModule, private val id: Int) : Provider<Any> {
    override fun get(): Any {
        return when (id) {
            // Each get call builds a new ChatRepository from whatever those providers return.
            0 -> ChatRepository(
                module.firestoreProvider.get() as FirebaseFirestore,
                module.authProvider.get() as FirebaseAuth,
                module.encryptionProvider.get() as ChatEncryptionManager
            )

            1 -> FirebaseFirestore.getInstance()

            2 -> FirebaseAuth.getInstance()
            // A null instance throws instead of being returned; ids outside 0 to 4 throw
            // AssertionError carrying the id.
            3 -> ChatEncryptionManager.getInstance()
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            4 -> LicenseManager.getInstance(module.contextHolder.context)
            else -> throw AssertionError(id)
        }
    }
}
