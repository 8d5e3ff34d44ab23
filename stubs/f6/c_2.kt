// Stand-in for Play services' RPC reply handler (obfuscated, not public): replies complete the
// owner's pending request with the message's data.
package f6

import android.os.Handler
import android.os.Looper
import android.os.Message

class c_2(val owner: Any?, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        (owner as app.util.Dispatcher).completeRequest(msg.data?.getString("google.message_id"), msg.data)
    }
}
