// Stand-in for croppylib's Edge (the crop library is absent): the side of the crop rectangle a
// drag holds, beside the in-tree Corner.
package com.elvalia.croppylib.util.model;

public enum Edge {
  NONE,
  LEFT,
  TOP,
  RIGHT,
  BOTTOM
}
