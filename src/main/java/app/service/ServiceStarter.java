/*
 * Static helpers that branch on API level. start picks the foreground or the plain start call, and
 * both checks report API 26 (Android O) or later.
 */
package app.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts the app's services and answers the platform checks the views and services make.
 */
public final class ServiceStarter {
    private ServiceStarter() {}

    /** Where a notification channel is required, the service is started in the foreground. */
    public static void start(Context context, Class<?> service) {
        Intent intent = new Intent(context, service);
        if (requiresNotificationChannel()) {
            // A service started this way is required to call startForeground within a short time
            // limit.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static boolean requiresNotificationChannel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean hasClipOutPath() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
