package app.ui;

/** Base of the app's screens' activities: an AppCompat activity that hosts their fragments. */
public abstract class BaseActivity extends h.i {
}
