/*
 * Adapts suspend MeasurementManager calls into ListenableFuture results for callers that do not
 * use coroutines. Each wrapper starts its call with async in a fresh CoroutineScope on
 * Dispatchers.Default and converts the Deferred with asListenableFuture. The registration and
 * deletion wrappers share the completion helper, which drops the call's result.
 */
package measurement.impl

import android.net.Uri
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.WebSourceParams
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest

class MeasurementService(@JvmField val measurementManager: MeasurementManager) {

    fun getMeasurementApiStatus(): ListenableFuture<Int> {
        // A new scope is created per call, so no parent job ties these futures together;
        // cancelling the returned future cancels only this async.
        val scope = CoroutineScope(Dispatchers.Default)
        return scope.async { measurementManager.getMeasurementApiStatus() }.asListenableFuture()
    }

    fun registerWebSourceRequest(request: WebSourceParams): ListenableFuture<Void> {
        throw NullPointerException()
    }

    /**
     * These wrappers pass their arguments through unchanged, and each returns a future that
     * completes with null once the manager call finishes.
     */
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Void?> =
        completion { measurementManager.deleteRegistrations(deletionRequest) }

    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Void?> =
        completion { measurementManager.registerSource(attributionSource, event) }

    fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<Void?> =
        completion { measurementManager.registerWebSource(request) }

    fun registerTrigger(trigger: Uri): ListenableFuture<Void?> =
        completion { measurementManager.registerTrigger(trigger) }

    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<Void?> =
        completion { measurementManager.registerWebTrigger(request) }

    /**
     * Runs the call in its own scope on Dispatchers.Default, like getMeasurementApiStatus. The
     * call's result is dropped: the explicit Void? type lets the block end with null, so the
     * future only signals completion.
     */
    private fun completion(call: suspend () -> Unit): ListenableFuture<Void?> =
        CoroutineScope(Dispatchers.Default).async<Void?> {
            // If the call throws, the future completes exceptionally and the null result is never
            // reached.
            call()
            null
        }.asListenableFuture()
}
