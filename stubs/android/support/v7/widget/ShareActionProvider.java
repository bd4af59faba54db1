package android.support.v7.widget;

import android.content.Context;
import android.content.Intent;
import android.view.ActionProvider;
import android.view.View;

/**
 * Stand-in for the support library's ShareActionProvider: its menu item offers the share intent
 * through the system's chooser.
 */
public class ShareActionProvider extends ActionProvider {
    private final Context context;
    private Intent shareIntent;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public void setShareIntent(Intent shareIntent) {
        this.shareIntent = shareIntent;
    }

    /** No view of its own: the item shows its title. */
    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean onPerformDefaultAction() {
        if (shareIntent != null) {
            context.startActivity(Intent.createChooser(shareIntent, null));
        }
        return true;
    }
}
