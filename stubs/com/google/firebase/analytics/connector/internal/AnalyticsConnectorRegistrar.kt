// Stand-in for Firebase Analytics' component registrar (firebase-analytics is not available
// here): the analytics connector it builds records nothing.
package com.google.firebase.analytics.connector.internal

import x8.u_2

object AnalyticsConnectorRegistrar {
    @JvmStatic
    fun zza(container: u_2): Any = Any()
}
