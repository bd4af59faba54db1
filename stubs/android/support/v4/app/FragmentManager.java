package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentManager: hands on to the framework's.
 */
public class FragmentManager {
    private final android.app.FragmentManager fragmentManager;

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(fragmentManager.beginTransaction());
    }
}
