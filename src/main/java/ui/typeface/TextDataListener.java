/*
 * Callback that hands one TextData value to its accept method.
 */
package ui.typeface;

import com.elvalia.canvastext.TextData;

public interface TextDataListener {
   void accept(TextData textData);
}
