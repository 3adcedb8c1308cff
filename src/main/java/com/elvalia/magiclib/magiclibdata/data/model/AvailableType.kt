package com.elvalia.magiclib.magiclibdata.data.model

/** Who may use a style: everyone (FREE) or pro users (PRO). */
enum class AvailableType {
    FREE,
    PRO
}
