package android.support.v7.app;

/**
 * Stand-in for the support library's ActionBar: hands on to the framework's action bar.
 */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
