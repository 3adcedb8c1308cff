/*
 * Declares a single yes-or-no check for whether an ad may be shown.
 */
package app.ads;

public interface AdGate {
    boolean shouldShowAd();
}
