package com.c.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Stand-in for the image loader under the name the app uses (Picasso): hands on to Picasso 2.5.2.
 */
public final class ac {
    private final Picasso picasso;

    private ac(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The loader (with). */
    public static ac a(Context context) {
        return new ac(Picasso.with(context));
    }

    /** A request for a drawable resource (load). */
    public RequestCreator a(int resourceId) {
        return new RequestCreator(picasso.load(resourceId));
    }
}
