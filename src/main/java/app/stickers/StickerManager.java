package app.stickers;

import androidx.fragment.app.Fragment;

/**
 * Holder merged from small app classes; kind 27 is the editor's sticker manager, holding the
 * sticker picker fragment and its listener.
 */
public final class StickerManager {
    public final int kind;
    public Fragment fragment;
    public Object listener;

    public StickerManager(int kind) {
        this.kind = kind;
    }
}
