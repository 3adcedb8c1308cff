package app.sticker.keyboard;

import net.elvalia.stickerkeyboardlib.R;

/**
 * The keyboard's xml resources (numbered by aapt).
 */
public final class XmlIds {

    public static final int remote_config_defaults = R.xml.remote_config_defaults;

    private XmlIds() {
    }
}
