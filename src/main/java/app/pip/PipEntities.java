/*
 * Holds 40 PipEntity presets in a single public static array, built once when the class is first
 * initialized. Each entry takes two float values followed by three drawable ids from PipDrawables.
 * In every entry but the first, the third id comes from the pip_recylcer_ic series; the first uses
 * no_pattern. Across all entries, the first float ranges from 0 to 430 and the second from 0 to
 * 312. Entries keep their declaration order, so index 0 is the bath_bubble entry with no_pattern.
 */
package app.pip;

import com.elvalia.pipcameralib.PipEntity;

/**
 * preselected pip entities
 */
public class PipEntities {
    /**
     * The first two entries are identical except for the last id, no_pattern versus
     * pip_recylcer_ic_210. The final modifier fixes only the array reference: elements can still
     * be replaced through an assignment such as entities[i] = ..., and because the array is
     * static, every reader in the process sees that change. Drawable names follow two patterns,
     * x_mask with x_overlay and mask_x with shade_x. The second and third ids of an entry are
     * therefore paired by name, not by a single shared prefix.
     */
    public final static PipEntity entities[] = {
            new PipEntity(88f, 72f, PipDrawables.bath_bubble_mask, PipDrawables.bath_bubble, PipDrawables.no_pattern),
            new PipEntity(88f, 72f, PipDrawables.bath_bubble_mask, PipDrawables.bath_bubble, PipDrawables.pip_recylcer_ic_210),
            new PipEntity(125f, 60f, PipDrawables.glass_crack_mask, PipDrawables.glass_crack_overlay, PipDrawables.pip_recylcer_ic_237),
            new PipEntity(53f, 139f, PipDrawables.fishbowl_mask, PipDrawables.fishbowl_overlay, PipDrawables.pip_recylcer_ic_205),
            new PipEntity(289f, 15f, PipDrawables.bottle_mask, PipDrawables.bottle_overlay, PipDrawables.pip_recylcer_ic_201),
            new PipEntity(77f, 92f, PipDrawables.bubbles_mask, PipDrawables.bubbles_overlay, PipDrawables.pip_recylcer_ic_232),
            new PipEntity(0f, 0f, PipDrawables.zip_mask, PipDrawables.zip_overlay, PipDrawables.pip_recylcer_ic_236),
            new PipEntity(165f, 35f, PipDrawables.mask_coffee_love, PipDrawables.shade_coffee_love, PipDrawables.pip_recylcer_ic_223),
            new PipEntity(103f, 129f, PipDrawables.six_zip_mask, PipDrawables.six_zip_overlay, PipDrawables.pip_recylcer_ic_233),
            new PipEntity(68f, 175f, PipDrawables.apple_glass_mask, PipDrawables.apple_glass_overlay, PipDrawables.pip_recylcer_ic_234),
            new PipEntity(134f, 87f, PipDrawables.phone2_mask, PipDrawables.phone2_overlay, PipDrawables.pip_recylcer_ic_228),
            new PipEntity(154f, 205f, PipDrawables.glass_cup_mask, PipDrawables.glass_cup_overlay, PipDrawables.pip_recylcer_ic_231),
            new PipEntity(83f, 204f, PipDrawables.bottle_4_mask, PipDrawables.bottle_4_overlay, PipDrawables.pip_recylcer_ic_211),
            new PipEntity(68f, 69f, PipDrawables.panel_mask, PipDrawables.panel_overlay, PipDrawables.pip_recylcer_ic_213),
            new PipEntity(183f, 139f, PipDrawables.jar_mask, PipDrawables.jar_overlay, PipDrawables.pip_recylcer_ic_208),
            new PipEntity(40f, 44f, PipDrawables.heart_mask, PipDrawables.heart_overlay, PipDrawables.pip_recylcer_ic_207),
            new PipEntity(0f, 111f, PipDrawables.mask_book, PipDrawables.shade_book, PipDrawables.pip_recylcer_ic_222),
            new PipEntity(430f, 5f, PipDrawables.drop_mask, PipDrawables.drop_overlay, PipDrawables.pip_recylcer_ic_204),
            new PipEntity(20f, 251f, PipDrawables.umbrella_mask, PipDrawables.umbrella_overlay, PipDrawables.pip_recylcer_ic_238),
            new PipEntity(178f, 175f, PipDrawables.foot_ball_mask, PipDrawables.football_overlay, PipDrawables.pip_recylcer_ic_227),
            new PipEntity(86f, 201f, PipDrawables.apple_mask, PipDrawables.apple_overlay, PipDrawables.pip_recylcer_ic_212),
            new PipEntity(62f, 238f, PipDrawables.frame_rope_mask, PipDrawables.frame_rope_overlay, PipDrawables.pip_recylcer_ic_215),
            new PipEntity(262f, 208f, PipDrawables.balloon_mask, PipDrawables.balloon_overlay, PipDrawables.pip_recylcer_ic_200),
            new PipEntity(116f, 194f, PipDrawables.glass_plate_mask, PipDrawables.glass_plate_overlay, PipDrawables.pip_recylcer_ic_230),
            new PipEntity(323f, 0f, PipDrawables.window_mask, PipDrawables.window_overlay, PipDrawables.pip_recylcer_ic_239),
            new PipEntity(16f, 114f, PipDrawables.open_book_mask, PipDrawables.open_book_overlay, PipDrawables.pip_recylcer_ic_235),
            new PipEntity(30f, 21f, PipDrawables.mask_empty_milk_bottle, PipDrawables.shade_empty_milk_bottle6, PipDrawables.pip_recylcer_ic_226),
            new PipEntity(49f, 131f, PipDrawables.bubble_mask, PipDrawables.bubble_overlay, PipDrawables.pip_recylcer_ic_202),
            new PipEntity(245f, 10f, PipDrawables.bulb_mask, PipDrawables.bulb_overlay, PipDrawables.pip_recylcer_ic_203),
            new PipEntity(74f, 16f, PipDrawables.frame_mask, PipDrawables.frame_overlay, PipDrawables.pip_recylcer_ic_206),
            new PipEntity(83f, 59f, PipDrawables.plaket_mask, PipDrawables.plaket_overlay, PipDrawables.pip_recylcer_ic_218),
            new PipEntity(51f, 312f, PipDrawables.pot_mask, PipDrawables.pot_overlay, PipDrawables.pip_recylcer_ic_229),
            new PipEntity(86f, 110f, PipDrawables.mask_water_heart, PipDrawables.shade_water_heart, PipDrawables.pip_recylcer_ic_217),
            new PipEntity(236f, 147f, PipDrawables.lense_mask, PipDrawables.lense_overlay, PipDrawables.pip_recylcer_ic_209),
            new PipEntity(359f, 105f, PipDrawables.phone_mask, PipDrawables.phone_overlay, PipDrawables.pip_recylcer_ic_216),
            new PipEntity(223f, 222f, PipDrawables.mask_bubble, PipDrawables.shade_bubble, PipDrawables.pip_recylcer_ic_220),
            new PipEntity(19f, 221f, PipDrawables.mask_water_drop, PipDrawables.shade_water_drop, PipDrawables.pip_recylcer_ic_225),
            new PipEntity(125f, 105f, PipDrawables.mask_macbook, PipDrawables.shade_macbook, PipDrawables.pip_recylcer_ic_219),
            new PipEntity(146f, 215f, PipDrawables.mask_glass_water, PipDrawables.shade_glass_water, PipDrawables.pip_recylcer_ic_221),
            new PipEntity(11f, 0f, PipDrawables.mask_steam_window, PipDrawables.shade_steam_glass, PipDrawables.pip_recylcer_ic_224),
    };
}
