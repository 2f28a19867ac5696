// Stand-in for Stream SDK's NotificationPermissionStatus (renamed).
package app.foreground;

public enum PermissionState {
    GRANTED, DENIED
}
