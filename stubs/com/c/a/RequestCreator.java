package com.c.a;

import android.widget.ImageView;

/**
 * Stand-in for the image loader's request builder, under the names the app uses: hands on to
 * Picasso 2.5.2's RequestCreator.
 */
public final class RequestCreator {
    private final com.squareup.picasso.RequestCreator request;

    RequestCreator(com.squareup.picasso.RequestCreator request) {
        this.request = request;
    }

    /** Fits the image to the view (fit). */
    public RequestCreator a() {
        request.fit();
        return this;
    }

    /** Crops it to the centre (centerCrop). */
    public RequestCreator c() {
        request.centerCrop();
        return this;
    }

    /** The drawable shown until the image is loaded (placeholder). */
    public RequestCreator a(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    /** Loads the image into the view (into). */
    public void a(ImageView target) {
        request.into(target);
    }
}
