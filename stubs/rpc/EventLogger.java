// Stand-in for gRPC's channel logger (not served): messages are formatted with MessageFormat and kept.
package rpc;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public final class EventLogger {
    public final List<String> messages = new ArrayList<>();

    public void log(int level, String message, Object... args) {
        messages.add(MessageFormat.format(message, args));
    }
}
