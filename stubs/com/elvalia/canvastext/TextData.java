// Stand-in for the maker's absent canvas-text library (com.elvalia.canvastext): the data of a placed text.
package com.elvalia.canvastext;

public class TextData extends BaseData {
}
