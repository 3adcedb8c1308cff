/*
 * Lists share destinations; each constant stores a package-name string set by its constructor and
 * returned unchanged by getPackageName.
 */
package com.elvalia.imagesharelib.share;

public enum ShareItem {

  FACEBOOK("com.facebook.katana"),
  GENERAL(""),
  INSTAGRAM("com.instagram.android"),
  TWITTER("com.twitter.android"),
  WHATSAPP("com.whatsapp"),
  TELEGRAM("org.telegram.messenger"),
  SAVE("");

  private final String packageName;

  ShareItem(String packageName) {
    this.packageName = packageName;
  }

  public final String getPackageName() {
    return this.packageName;
  }
}
