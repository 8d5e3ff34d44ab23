/*
 * Listener that receives an Event when something updates or is dismissed.
 */
package notification;

import events.Event;

public interface StateListener {
    void onDismiss(Event event);

    void onUpdate(Event event);
}
