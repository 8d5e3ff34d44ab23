/*
 * Callback that receives an Event when an operation succeeds or fails.
 */
package notification;

import events.Event;

public interface ResponseHandler {
    void onFailure(Event event);

    void onSuccess(Event event);
}
