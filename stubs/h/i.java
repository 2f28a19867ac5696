// Stand-in for AndroidX AppCompatActivity (obfuscated name): a fragment-hosting activity.
package h;

import androidx.fragment.app.FragmentActivity;

public class i extends FragmentActivity {
}
