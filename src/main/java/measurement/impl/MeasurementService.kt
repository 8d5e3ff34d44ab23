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

    /**
     * Each call creates its own scope on Dispatchers.Default. Nothing else keeps that scope, so
     * the returned future is the only handle on the work.
     */
    fun getMeasurementApiStatus(): ListenableFuture<Int> {
        val scope = CoroutineScope(Dispatchers.Default)
        return scope.async { measurementManager.getMeasurementApiStatus() }.asListenableFuture()
    }

    fun registerWebSourceRequest(request: WebSourceParams): ListenableFuture<Void> {
        throw NullPointerException()
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Void?> {
        val scope = CoroutineScope(Dispatchers.Default)
        return scope.async<Void?> {
            measurementManager.deleteRegistrations(deletionRequest)
            null
        }.asListenableFuture()
    }

    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Void?> {
        val scope = CoroutineScope(Dispatchers.Default)
        // The explicit Void? type lets the block end with null. The result of registerSource is
        // dropped, and the future only signals completion.
        return scope.async<Void?> {
            measurementManager.registerSource(attributionSource, event)
            null
        }.asListenableFuture()
    }

    fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<Void?> {
        val scope = CoroutineScope(Dispatchers.Default)
        return scope.async<Void?> {
            measurementManager.registerWebSource(request)
            null
        }.asListenableFuture()
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<Void?> {
        val scope = CoroutineScope(Dispatchers.Default)
        // Same pattern as registerSource: the trigger call's result is dropped, and null completes
        // the future.
        return scope.async<Void?> {
            measurementManager.registerTrigger(trigger)
            null
        }.asListenableFuture()
    }

    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<Void?> {
        val scope = CoroutineScope(Dispatchers.Default)
        return scope.async<Void?> {
            measurementManager.registerWebTrigger(request)
            null
        }.asListenableFuture()
    }
}
