// Stand-in for the absent in-app review library (com.elvalia.reviewlib): the unit of a review period.
package com.elvalia.reviewlib;

public enum TimeUnit {
    DAY
}
