/*
 * Single-method callback interface that receives an s_2 value through onEmojiLoaded.
 */
package app.callbacks;

import androidx.emoji2.text.s_2;

public interface EmojiLoadCallback {
    void onEmojiLoaded(s_2 emojiCompat);
}
