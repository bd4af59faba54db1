package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for the design library's Snackbar, under the names the app uses: shows its text as a
 * Toast (-1 short, otherwise long).
 */
public final class Snackbar {
    private final Toast toast;

    private Snackbar(Toast toast) {
        this.toast = toast;
    }

    /** Makes a Snackbar (make). */
    public static Snackbar a(View view, CharSequence text, int duration) {
        return new Snackbar(Toast.makeText(view.getContext(), text, duration == -1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG));
    }

    /** Shows it (show). */
    public void a() {
        toast.show();
    }
}
