/*
 * Suspending coroutine body whose only valid kind, 1, runs the view model's secure data load.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched on login (kind 1): loads the encrypted data, which unlocks the main
 * screen.
 */
class SecureDataSyncLambda(private val viewModel: MainViewModel, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other kind throws IllegalStateException before anything loads.
        check(kind == 1) { "Unknown sync $kind" }
        viewModel.loadSecureData()
    }
}
