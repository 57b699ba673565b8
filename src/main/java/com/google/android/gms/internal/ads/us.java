package com.google.android.gms.internal.ads;

import androidx.fragment.app.Fragment;

/**
 * Holder merged from small app classes; kind 27 is the editor's sticker manager, holding the
 * sticker picker fragment (h) and its listener (i).
 */
public final class us {
    public final int kind;
    public Fragment h;
    public Object i;

    public us(int kind) {
        this.kind = kind;
    }
}
