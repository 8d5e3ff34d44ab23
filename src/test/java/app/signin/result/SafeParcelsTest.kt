package app.signin.result

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.proxy.request.PendingProxyResponse
import app.proxy.request.ProxyRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeParcelsTest {
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun parcelsComeBackWithTheirFields() {
        val request = roundTrip(ProxyRequest(2, "https://example.invalid/x", 1, 42L, byteArrayOf(1, 2), Bundle().apply { putString("k", "v") }), ProxyRequest.CREATOR)
        assertEquals(listOf(2, 1), listOf(request.versionCode, request.method))
        assertEquals(42L, request.longValue)
        assertEquals("https://example.invalid/x", request.url)
        assertArrayEquals(byteArrayOf(1, 2), request.bytes)
        assertEquals("v", request.bundle.getString("k"))

        val response = roundTrip(PendingProxyResponse(1, 200, null, 7, Bundle(), byteArrayOf(9)), PendingProxyResponse.CREATOR)
        assertEquals(listOf(1, 200, 7), listOf(response.versionCode, response.statusCode, response.resultCode))
        assertArrayEquals(byteArrayOf(9), response.bytes)

        val signIn = roundTrip(SignInResult(2, 0, Intent("a.b.C")), SignInResult.CREATOR)
        assertEquals("a.b.C", signIn.intent.action)
        assertTrue(signIn.status.isSuccess)
        assertFalse(roundTrip(SignInResult(2, 5, null), SignInResult.CREATOR).status.isSuccess)

        val accounts = roundTrip(AccountListResult("token", arrayListOf<Any>("anna@example.invalid")), AccountListResult.CREATOR)
        assertEquals(listOf("anna@example.invalid"), accounts.accounts)
        assertTrue(accounts.status.isSuccess)
        assertFalse(AccountListResult(null, arrayListOf<Any>()).status.isSuccess)
    }
}
