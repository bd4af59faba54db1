package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment: the framework's.
 */
public class Fragment extends android.app.Fragment {
}
