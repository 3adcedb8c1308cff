/*
 * Enumerates the three outcomes a share attempt can report.
 */
package com.elvalia.imagesharelib.share;

public enum ShareStatus {
  NO_APP_FOUND,
  SHARED,
  ERROR;
}
