package com.lanvoria.android.animalsounds.util;

import android.content.Context;

public class ImageUtils
{
    /**
     * The id of the drawable shown while an image loads.
     */
    public static int getPlaceholder(final Context context) {
        return context.getResources().getIdentifier("placeholder", "drawable", context.getPackageName());
    }
}
