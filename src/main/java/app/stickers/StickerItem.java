package app.stickers;

/** One sticker of the picker: its drawable and whether it is chosen (selectedCount 1) or not (0). */
public class StickerItem {
    public final int resId;
    public int selectedCount;

    public StickerItem(int resId) {
        this.resId = resId;
    }
}
