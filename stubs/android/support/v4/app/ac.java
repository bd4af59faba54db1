package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's FragmentTransaction, under the name the app uses: hands on
 * to the framework's.
 */
public class ac {
    private final FragmentTransaction transaction;

    public ac(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment to the container. */
    public ac a(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    /** Commits. */
    public int a() {
        return transaction.commit();
    }
}
