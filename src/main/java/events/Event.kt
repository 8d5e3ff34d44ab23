package events

/** An event handed to listeners and handlers (notification.StateListener, notification.ResponseHandler). */
interface Event
