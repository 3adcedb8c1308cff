// Stand-in for the aspect-ratio library's AspectRatio (absent): the ratio the crop rectangle
// keeps; ASPECT_FREE keeps none.
package com.elvalia.aspectratiorecyclerviewlib.aspectratio.model;

public enum AspectRatio {
    ASPECT_FREE
}
