package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentTransaction: hands on to the framework's.
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
