/*
 * A strip of colored segments, laid side by side along the width when orientation is 0 and stacked
 * down the height otherwise, from which the user picks one color by touch. The constructor reads
 * the orientation, colors and initial position from attributes. onSizeChanged and setColors set
 * the segment length that onDraw and colorAt both walk. Touches go through colorAt into
 * setSelectedColor, which redraws and, when a listener is set, paints the picked color into the
 * activity behind it. Selection is matched by color value, not by index.
 */
package com.telvivo.linecolorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telvivo.mytext.TextLibTestActivity;

import profileinstaller.ProfileInstallerAdapter;

import colorpicker.OnColorChangedListener;
import colorpicker.PreviewColors;
import colorpicker.SavedState;

import app.views.ResourceIds;

public class LineColorPicker extends View {
	public OnColorChangedListener listener;
	public boolean pressed;
	/**
	 * Reused for every segment in onDraw.
	 */
	public final Rect bounds;
	public int height;
	/**
	 * Length in pixels of each segment along the strip; it stays 0 until the first size change.
	 */
	public int segmentSize;
	public int selectedColor;
	/**
	 * False until a color is picked, so onDraw insets every segment.
	 */
	public boolean hasSelection;
	public final Paint paint;
	public int width;
	public int orientation;
	public int[] colors;

	public LineColorPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		if(isInEditMode()){
			colors = PreviewColors.colors;
		}else{
			// Outside the layout editor the picker starts with a single zero color until a colors
			// resource or setColors replaces it.
			colors = new int[1];
		}		
		bounds = new Rect();
		hasSelection = false;
		selectedColor = colors[0];
		orientation = 0;
		pressed = false;

		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);

		// Attributes are read by index into ResourceIds.tintIds: 0 is the colors array resource, 1
		// the orientation and 2 the initial position.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				ResourceIds.tintIds, 0, 0);
		try {
			// initialize orientation, colors and selection from XML
			this.orientation = a.getInteger(1, 0);
			if(!isInEditMode()){
				int colorsResId = a.getResourceId(0, -1);		
				// getResourceId returns -1 when the attribute is absent, so only a real resource
				// id replaces the colors.
				if(colorsResId > 0){
					setColors(context.getResources().getIntArray(colorsResId));			
				}
			}
					
			int position = a.getInteger(2, -1);
			if(position != -1){
				int[] currentColors = getColors();
				// The position is applied only when it indexes into the current colors; the
				// listener is still null here, so no activity is touched.
				if(position < (currentColors != null ? currentColors.length : 0)){
					setSelectedColorPosition(position);
				}
			}
		} finally {
			// The TypedArray is recycled even if reading throws.
			a.recycle();
		}
	}

	@Override
	public final void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// The colors array is not part of the saved state; only the selected value and flag come
		// back, with no redraw.
		selectedColor = (savedState).selectedColor;
		hasSelection = (savedState).hasSelection;
	}

	@Override
	public final Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState state = new SavedState(superState);
		state.selectedColor = selectedColor;
		state.hasSelection = hasSelection;
		return state;
	}

	public final void updateSegmentSize() {
		int size = 1;
		// orientation 0 lays the segments out along the width
		if (orientation == 0) {
			// Divides the length evenly and rounds: a width of 300 with 7 colors gives 300 / 7.0 =
			// 42.86, so 43 pixels per segment.
			segmentSize = Math.round(width / (colors.length / Float.valueOf(size)));
		} else {
			segmentSize = Math.round(height / (colors.length / Float.valueOf(size)));
		}
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		width = w;
		height = h;
		updateSegmentSize();
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (orientation == 0) {
			bounds.left = 0;
			bounds.top = 0;
			bounds.right = 0;
			bounds.bottom = canvas.getHeight();

			// Unselected segments are inset by 8% at both edges: on a 100 pixel tall canvas they
			// span 8 to 92, while the selected one spans 0 to 100.
			int paddingTop = Math.round(0.08f * canvas.getHeight());

			for (int i = 0; i < colors.length; i++) {
				paint.setColor(colors[i]);

				bounds.left = bounds.right;
				bounds.right += segmentSize;

				// Compares by value, so every entry equal to the selected color is drawn full
				// size.
				if (!hasSelection || colors[i] != selectedColor) {
					bounds.top = paddingTop;
					bounds.bottom = canvas.getHeight() - paddingTop;
				} else {
					bounds.top = 0;
					bounds.bottom = canvas.getHeight();
				}

				canvas.drawRect(bounds, paint);
			}
		} else {
			bounds.left = 0;
			bounds.top = 0;
			bounds.right = canvas.getWidth();
			bounds.bottom = 0;

			int paddingHorizontal = Math.round(0.08f * canvas.getWidth());

			for (int i = 0; i < colors.length; i++) {
				paint.setColor(colors[i]);

				bounds.top = bounds.bottom;
				bounds.bottom += segmentSize;

				if (!hasSelection || colors[i] != selectedColor) {
					bounds.left = paddingHorizontal;
					bounds.right = canvas.getWidth() - paddingHorizontal;
				} else {
					bounds.left = 0;
					bounds.right = canvas.getWidth();
				}

				canvas.drawRect(bounds, paint);
			}
		}
	}

	public final int colorAt(float x, float y) {
		// Returns the color of the segment under x (orientation 0) or y (other orientations),
		// or the selected color when no segment is hit
		if (orientation == 0) {
			// max is the start of segment i and n its end; both ends are inclusive, so with a size
			// of 43 the point 43 belongs to segment 0.
			for (int i = 0, max = 0; i < colors.length; i++) {
				int n = max + segmentSize;

				if (max <= x && n >= x)
					return colors[i];

				max = n;
			}
		} else {
			for (int i = 0, max = 0; i < colors.length; i++) {
				int n = max + segmentSize;

				if (y >= max && y <= n)
					return colors[i];

				max = n;
			}
		}

		// Reached when the point lies outside every segment, which leaves the selection unchanged
		// once passed to setSelectedColor.
		return selectedColor;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Down only arms the click; the selection changes on move and up.
			pressed = true;
			break;

		case MotionEvent.ACTION_MOVE:
			setSelectedColor(colorAt(event.getX(), event.getY()));
			break;

		case MotionEvent.ACTION_UP:
			setSelectedColor(colorAt(event.getX(), event.getY()));
			// A click is reported only if no cancel or outside event cleared the press.
			if (pressed) {
				super.performClick();
			}
			break;

		case MotionEvent.ACTION_CANCEL:
			pressed = false;
			break;

		case MotionEvent.ACTION_OUTSIDE:
			pressed = false;
			break;

		}

		// Consuming every event, down included, keeps the move and up events coming to this view.
		return true;
	}

	public void setColors(int[] colors) {
		this.colors = colors;
		int currentColor = this.selectedColor;
		boolean found = false;
		// Keeps the current selection if the new array still contains it and otherwise falls back
		// to the first entry; hasSelection is left as it was.
		for(int i = 0; i < colors.length; i++){
			if(colors[i] == currentColor){
				found = true;
				break;
			}
		}
		if(!found){
			this.selectedColor = colors[0];
		}
		updateSegmentSize();
		invalidate();
	}

	public int getColor() {
		return selectedColor;
	}

	public int[] getColors() {
		return colors;
	}

	public void setSelectedColor(int color) {
		// Colors not in the array are ignored; the loop stops at the first match.
		for (int i = 0; i < colors.length; i++){
			int currentColor = colors[i];
			if (currentColor != color) {
				continue;
			}
	
			// Re-selecting the current color, as repeated move events do, returns before the
			// redraw and the activity update.
			if (hasSelection && selectedColor == color) {
				return;
			}
			
			selectedColor = color;
			hasSelection = true;
			invalidate();
			
			if(listener != null){
				// updates the activity's background color preview directly
				TextLibTestActivity dialog = (TextLibTestActivity) ((ProfileInstallerAdapter)listener).getTarget();
				dialog.bgColor = color;
			    Bitmap colorBitmap = Bitmap.createBitmap(dialog.galleryView.getWidth(), dialog.galleryView.getHeight(), Bitmap.Config.ARGB_8888);
			    colorBitmap.eraseColor(color);
			    dialog.imgColor.setImageBitmap(colorBitmap);
			}
			return;
		}
	}

	public void setOnColorChangedListener(OnColorChangedListener listener) {
		this.listener = listener;
	}

	public void setSelectedColorPosition(int position) {
		// No bounds check here; callers pass an index within colors, as the constructor does.
		setSelectedColor(colors[position]);
	}
}
