/*
 * Round-trips the app's parcelable requests and results through a Parcel and checks their fields
 * survive, then checks that an n0_2 subclass accepts transaction code 8, declines 5, and delivers
 * the parcelled response to onSignInResponse through its handler.
 */
package app.signin.result

import android.accounts.Account
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import app.proxy.request.PendingProxyResponse
import app.proxy.request.ProxyRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.n0_2
import com.google.android.gms.common.internal.zat
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeParcelsTest {
    /**
     * Writes the value, rewinds to position 0 so the creator reads from the start, and recycles
     * the parcel once the copy exists.
     */
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun parcelsComeBackWithTheirFields() {
        // The assertions below pin the arguments to fields: version 2, method 1, long value 42,
        // then URL, bytes and bundle.
        val request = roundTrip(ProxyRequest(2, "https://example.invalid/x", 1, 42L, byteArrayOf(1, 2), Bundle().apply { putString("k", "v") }), ProxyRequest.CREATOR)
        assertEquals(listOf(2, 1), listOf(request.versionCode, request.method))
        assertEquals(42L, request.longValue)
        assertEquals("https://example.invalid/x", request.url)
        assertArrayEquals(byteArrayOf(1, 2), request.bytes)
        assertEquals("v", request.bundle.getString("k"))

        val response = roundTrip(PendingProxyResponse(1, 200, null, 7, Bundle(), byteArrayOf(9)), PendingProxyResponse.CREATOR)
        assertEquals(listOf(1, 200, 7), listOf(response.versionCode, response.statusCode, response.resultCode))
        assertArrayEquals(byteArrayOf(9), response.bytes)

        // A SignInResult's status is success with code 0 and failure with 5; a null intent is
        // allowed.
        val signIn = roundTrip(SignInResult(2, 0, Intent("a.b.C")), SignInResult.CREATOR)
        assertEquals("a.b.C", signIn.intent.action)
        assertTrue(signIn.status.isSuccess)
        assertFalse(roundTrip(SignInResult(2, 5, null), SignInResult.CREATOR).status.isSuccess)

        val accounts = roundTrip(AccountListResult("token", arrayListOf<Any>("anna@example.invalid")), AccountListResult.CREATOR)
        assertEquals(listOf("anna@example.invalid"), accounts.accounts)
        assertTrue(accounts.status.isSuccess)
        // A null token gives a failed status even though the account list is valid; this object is
        // not parcelled.
        assertFalse(AccountListResult(null, arrayListOf<Any>()).status.isSuccess)
    }

    @Test
    fun signInResponsesRoundTripAndOnlyCode8ReachesTheCoordinator() {
        // The zat payload holds an Account, 3 and null; only its presence after parcelling is
        // checked.
        val status = roundTrip(SignInStatusResponse(1, zat(Account("anna@example.invalid", "com.google"), 3, null)), SignInStatusResponse.CREATOR)
        assertEquals(1, status.versionCode)
        assertNotNull(status.payload)

        val response = SignInDataResponse(1, ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED), null)
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, roundTrip(response, SignInDataResponse.CREATOR).result.errorCode)

        val received = mutableListOf<SignInDataResponse>()
        val coordinator = object : n0_2(Handler(Looper.getMainLooper())) {
            override fun onSignInResponse(response: SignInDataResponse) {
                received += response
            }
        }
        // The data parcel holds an int 1 ahead of the response and is rewound to 0 before it is
        // handed over.
        val data = Parcel.obtain().apply {
            writeInt(1)
            response.writeToParcel(this, 0)
            setDataPosition(0)
        }
        val reply = Parcel.obtain()
        assertTrue(coordinator.zaa(8, data, reply, 0))
        // Code 5 is declined with false and its empty parcel is left unread.
        assertFalse(coordinator.zaa(5, Parcel.obtain(), reply, 0))
        // received is checked only after the main looper runs, where the coordinator's handler
        // delivers the response.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ConnectionResult.SIGN_IN_REQUIRED), received.map { it.result.errorCode })
    }
}
