/*
 * Receives row taps from AnimalSoundAdapter with the row view and position.
 */
package com.lanvoria.android.animalsounds.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
