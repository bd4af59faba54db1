package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's activity base (AppCompatActivity), under the name the app
 * uses. It hands on to the framework's Activity.
 */
public class l extends Activity {

    /** Makes the toolbar this screen's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }

    public ActionBar g() {
        return new ActionBar(getActionBar());
    }
}
