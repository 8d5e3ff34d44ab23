/*
 * Checks that the future-based measurement service forwards each call to a suspending
 * MeasurementManager. A fake manager records every call as a string and reports the API as
 * enabled. Each service method returns a future that the test waits on, so the recorded list shows
 * which calls arrived and in what order.
 */
package measurement.impl

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MeasurementServiceTest {
    private val calls = mutableListOf<String>()

    /**
     * Web source and web trigger calls are recorded too, but this test does not invoke them.
     */
    private val manager = object : MeasurementManager() {
        override suspend fun getMeasurementApiStatus() = MEASUREMENT_API_STATE_ENABLED
        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) { calls += "source $attributionSource" }
        override suspend fun registerTrigger(trigger: Uri) { calls += "trigger $trigger" }
        override suspend fun deleteRegistrations(deletionRequest: DeletionRequest) { calls += "delete" }
        override suspend fun registerWebSource(request: WebSourceRegistrationRequest) { calls += "web source" }
        override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) { calls += "web trigger" }
    }

    @Test
    fun callsReachTheManagerThroughFutures() {
        val service = MeasurementService(manager)
        // Each get waits at most five seconds, so a future that never completes fails the test
        // with a timeout instead of hanging it.
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_ENABLED, service.getMeasurementApiStatus().get(5, TimeUnit.SECONDS))
        service.registerSource(Uri.parse("https://a.example/s"), null).get(5, TimeUnit.SECONDS)
        service.registerTrigger(Uri.parse("https://a.example/t")).get(5, TimeUnit.SECONDS)
        // The deletion request adds no details to the record, so only its arrival is checked.
        service.deleteRegistrations(DeletionRequest.Builder(DeletionRequest.DELETION_MODE_ALL, DeletionRequest.MATCH_BEHAVIOR_DELETE).build()).get(5, TimeUnit.SECONDS)
        // With a null input event, the source entry holds just the URI.
        assertEquals(listOf("source https://a.example/s", "trigger https://a.example/t", "delete"), calls)
    }
}
