package base;

/** app.ui.BaseActivity under the name the rules screens use. */
public abstract class BaseActivity extends app.ui.BaseActivity {
}
