/*
 * Looks up the system notification service once from the given context and keeps it for later use.
 */
package notification;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationManagerHolder {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationManagerHolder(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
