/*
 * Static helper that marks a platform notification action as usable without device authentication.
 */
package notification;

import android.app.Notification;

public abstract class NotificationActionCompat {
    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
