package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's AppCompatActivity: hands on to the framework's Activity.
 */
public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
