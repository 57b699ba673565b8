package app.stickers;

import android.widget.ImageView;

/** The views of one sticker grid cell, kept in the cell's tag. */
public class StickerHolder {
    public ImageView image;
    public ImageView selectedMark;
}
