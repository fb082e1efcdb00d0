package com.google.android.gms.internal.base;

import androidx.collection.LruCache;

import android.graphics.drawable.Drawable;

/**
 * LRU cache of drawables, holding at most 10 entries.
 */
public final class zak extends LruCache<Object, Drawable> {
    public zak() {
        // Without a sizeOf override, each drawable counts as one unit.
        super(10);

    }
}
