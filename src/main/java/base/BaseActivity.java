package base;

import android.app.Activity;

/**
 * The base activity of the chat rooms and their call screens.
 */
public class BaseActivity extends Activity {
}
