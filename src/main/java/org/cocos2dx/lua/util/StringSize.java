/*
 * Lays the text out with a StaticLayout in the given font and size and returns the pixel box it
 * needs as "width,height".
 */
package org.cocos2dx.lua.util;

import android.graphics.*;
import android.text.*;

public class StringSize {
	/** width or height 0: no limit. */
	public static String getStringConstrainedSize(String text, String fontName, int fontSize, int width, int height) {
		TextPaint paint = new TextPaint();
		paint.setTypeface(Typeface.create(fontName, Typeface.NORMAL));
		paint.setTextSize(fontSize);
		// With no width limit, the wrap width is the text's own unwrapped width, so lines break
		// only at explicit newlines.
		int wrapWidth = width > 0 ? width : (int) Math.ceil(Layout.getDesiredWidth(text, paint));
		StaticLayout layout = new StaticLayout(text, paint, wrapWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
		float textWidth = 0;
		for (int i = 0; i < layout.getLineCount(); i++) {
			// The result's width is the widest laid-out line, which can be narrower than
			// wrapWidth.
			textWidth = Math.max(textWidth, layout.getLineWidth(i));
		}
		// The height is cut down to the limit but never grows beyond the layout's height.
		int textHeight = height > 0 ? Math.min(layout.getHeight(), height) : layout.getHeight();
		return (int) Math.ceil(textWidth) + "," + textHeight;
	}
}
