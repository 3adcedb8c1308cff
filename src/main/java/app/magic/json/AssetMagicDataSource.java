/*
 * Reads the magic-item list bundled in the app's assets by handing a fixed asset file name to the
 * parser, which returns a deferred Single.
 */
package app.magic.json;

import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;

import io.reactivex.Single;

public final class AssetMagicDataSource {

    public final MagicAssetJsonParser parser;

    public final Single<MagicResponse> loadMagicData() {

        String filePath = "magic_data_v1.json";
        return parser.loadMagicResponse(filePath);
    }

    public AssetMagicDataSource(MagicAssetJsonParser magicAssetJsonParser) {
        this.parser = magicAssetJsonParser;
    }
}
