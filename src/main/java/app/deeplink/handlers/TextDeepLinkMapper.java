/*
 * Maps a TEXT deep link to a TextDeepLinkData. matches accepts only objects whose type is TEXT.
 * createResult reads ten named parameters from the object and swaps each absent one for an empty
 * string, so no field of the result is ever null.
 */
package app.deeplink.handlers;

import com.elvalia.deeplinklib.model.DeepLinkObject;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.DeepLinkType;

public final class TextDeepLinkMapper implements DeepLinkHandler {
    @Override
    public boolean matches(DeepLinkObject deepLinkObject) {
        // Comparing by identity works here because DeepLinkType is an enum, so each type has
        // exactly one constant instance.
        return deepLinkObject.getDeepLinkType() == DeepLinkType.TEXT;
    }

    @Override
    public DeepLinkResult createResult(DeepLinkObject deepLinkObject) {
        // Each parameter is read by its exact key name. Values stay as raw strings, and no numbers
        // or ids are parsed in this class.
        String text = deepLinkObject.getDeepLink("text");
        if (text == null) {
            text = "";
        }
        String fontId = deepLinkObject.getDeepLink("fontId");
        if (fontId == null) {
            fontId = "";
        }
        String colorId = deepLinkObject.getDeepLink("colorId");
        if (colorId == null) {
            colorId = "";
        }

        String strokeColorId = deepLinkObject.getDeepLink("strokeColorId");
        if (strokeColorId == null) {
            strokeColorId = "";
        }

        String backgroundColorId = deepLinkObject.getDeepLink("backgroundColorId");
        if (backgroundColorId == null) {
            backgroundColorId = "";
        }

        String shadowColorId = deepLinkObject.getDeepLink("shadowColorId");
        if (shadowColorId == null) {
            shadowColorId = "";
        }

        String shadow = deepLinkObject.getDeepLink("shadow");
        if (shadow == null) {
            shadow = "";
        }

        String shadowX = deepLinkObject.getDeepLink("shadowX");
        if (shadowX == null) {
            shadowX = "";
        }
        String shadowY = deepLinkObject.getDeepLink("shadowY");
        if (shadowY == null) {
            shadowY = "";
        }
        String alignment = deepLinkObject.getDeepLink("alignment");
        if (alignment == null) {
            alignment = "";
        }
        // Argument order must match the TextDeepLinkData constructor exactly. All ten arguments
        // are strings, so swapping two of them still compiles but fills the wrong fields.
        return new DeepLinkResult.TextDeepLinkData(text, fontId, colorId, strokeColorId, backgroundColorId, shadowColorId, shadow, shadowX, shadowY, alignment);
    }
}
