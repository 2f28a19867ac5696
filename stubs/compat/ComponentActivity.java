// Stand-in for AndroidX ComponentActivity (renamed package): the same activity base as h.ComponentActivity.
package compat;

public class ComponentActivity extends h.ComponentActivity {
}
