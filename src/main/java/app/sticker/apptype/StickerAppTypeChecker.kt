/*
 * Returns true when any given type string matches, ignoring case, a type name in the
 * StickerKeyboard configuration; null input or no match gives false.
 */
package app.sticker.apptype

import net.elvalia.stickerkeyboardlib.StickerKeyboard

object StickerAppTypeChecker {
    fun containsAppType(initValues: List<String>?): Boolean {
        if (initValues == null) return false

        val applicationTypes = StickerKeyboard.configuration.appTypeList
        initValues.forEach { initType ->
            applicationTypes.forEach {
                if (initType.lowercase() == it.typeName.lowercase()) {
                    //we found at least one application type.
                    return true
                }
            }
        }
        return false
    }
}
