package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens' activities: an AppCompat activity that hosts their fragments. */
public abstract class BaseActivity extends AppCompatActivity {
}
