// Stand-in for AndroidX ComponentActivity (renamed package): the same activity base as androidx.activity.ComponentActivity.
package compat;

public class ComponentActivity extends androidx.activity.ComponentActivity {
}
