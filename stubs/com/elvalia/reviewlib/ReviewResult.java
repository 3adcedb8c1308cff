// Stand-in for the absent in-app review library (com.elvalia.reviewlib): the outcomes a review request reports.
package com.elvalia.reviewlib;

public enum ReviewResult {
    SHOWN,
    NOT_SHOWN,
    ERROR
}
