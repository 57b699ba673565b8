/*
 * Keeps a fixed array of StickerItems. Each item's selectedCount works as a 0/1 chosen flag, and a
 * list holds the chosen items in tap order. The grid adapter is given this same array, so calling
 * notifyDataSetChanged after each change redraws the marks. stickerListener and existingCount are
 * set from outside, and stickerListener must be set before Done is pressed.
 */
package stickers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramerel.pe.naam.likhe.photo.pe.naam.likhna.free.apps.R;

import java.util.ArrayList;

import app.gallery.MediaGridAdapter;
import app.stickers.StickerItem;
import stickerevents.StickerFragmentListener;

/**
 * The sticker picker: a grid of the app's stickers where a tap chooses or un-chooses one, with a
 * count of those chosen plus those already on the photo. Done hands the chosen ones to
 * stickerListener and starts the next pick empty.
 */
public class StickerFragment extends Fragment {

    public StickerFragmentListener stickerListener;
    public int existingCount;
    public TextView selectedCountView;
    /**
     * Holds the same objects as items, never duplicates, because toggle adds an item only when its
     * count was 0.
     */
    public final ArrayList<StickerItem> selectedStickers = new ArrayList<>();
    public final StickerItem[] items = {
            new StickerItem(R.drawable.sticker_1), new StickerItem(R.drawable.sticker_2),
            new StickerItem(R.drawable.sticker_3), new StickerItem(R.drawable.sticker_4)};
    private MediaGridAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sticker, container, false);
        selectedCountView = root.findViewById(R.id.sticker_selected_count);
        adapter = new MediaGridAdapter();
        adapter.items = items;
        adapter.inflater = inflater;
        GridView grid = root.findViewById(R.id.sticker_grid);
        grid.setAdapter(adapter);
        // The position indexes items directly, which holds because the adapter was given exactly
        // that array.
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(items[position]));
        root.findViewById(R.id.sticker_done).setOnClickListener(v -> {
            // The listener gets the live list, which is cleared just below, so it has to use the
            // items before returning and must not keep the reference.
            stickerListener.onStickersChosen(selectedStickers);
            // Counts are reset before the list is cleared, so the grid shows no marks for the next
            // pick.
            for (StickerItem item : selectedStickers) {
                item.selectedCount = 0;
            }
            selectedStickers.clear();
            adapter.notifyDataSetChanged();
        });
        return root;
    }

    private void toggle(StickerItem item) {
        if (item.selectedCount > 0) {
            item.selectedCount = 0;
            selectedStickers.remove(item);
        } else {
            item.selectedCount = 1;
            selectedStickers.add(item);
        }
        adapter.notifyDataSetChanged();
        // The number shown is the chosen count plus existingCount; for example, 2 chosen with 3
        // already on the photo shows 5. It is followed by the resource string formatted with 12.
        selectedCountView.setText(selectedStickers.size() + existingCount
                + String.format(getString(R.string.sticker_items_selected), 12));
    }
}
