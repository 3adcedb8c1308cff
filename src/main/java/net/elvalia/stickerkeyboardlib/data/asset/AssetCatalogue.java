package net.elvalia.stickerkeyboardlib.data.asset;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.elvalia.stickerkeyboardlib.data.asset.model.AssetSticker;
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCategory;
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCollection;
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;

/**
 * The category catalogue bundled in assets ({@value #FILE_NAME}). A category lists its collections: a collection
 * that names its stickers is bundled (its stickers and icons are drawable resources, named in the file); the others
 * are packs that are fetched and downloaded from the sticker service. Reading the categories also keeps the bundled
 * collections, which AssetCollectionDataSource serves by id.
 */
public final class AssetCatalogue {

    public static final String FILE_NAME = "sticker_keyboard_categories.json";

    private static final Map<Integer, AssetStickerCollection> collections = new ConcurrentHashMap<>();

    private AssetCatalogue() {
    }

    /** Parses the catalogue afresh (callers may change what they get) and keeps its bundled collections. */
    public static List<AssetStickerCategory> readCategories(Context context) throws IOException, JSONException {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        JSONArray categories = new JSONObject(readAsset(context)).getJSONArray("categories");
        List<AssetStickerCategory> result = new ArrayList<>();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.getJSONObject(i);
            List<CollectionMetadata> metadataList = new ArrayList<>();
            JSONArray collectionArray = category.optJSONArray("collections");
            for (int j = 0; collectionArray != null && j < collectionArray.length(); j++) {
                JSONObject collection = collectionArray.getJSONObject(j);
                int collectionId = collection.getInt("collectionId");
                List<String> countries = new ArrayList<>();
                JSONArray countryArray = collection.optJSONArray("exclusiveCountryCodes");
                for (int k = 0; countryArray != null && k < countryArray.length(); k++) {
                    countries.add(countryArray.getString(k));
                }
                metadataList.add(new CollectionMetadata(collectionId, collection.optBoolean("isNew", false), countries));
                JSONArray stickerArray = collection.optJSONArray("stickers");
                if (stickerArray != null) {
                    List<AssetSticker> stickers = new ArrayList<>();
                    for (int k = 0; k < stickerArray.length(); k++) {
                        stickers.add(new AssetSticker(resources.getIdentifier(stickerArray.getString(k), "drawable", packageName)));
                    }
                    String name = collection.optString("name", "");
                    int nameRes = name.isEmpty() ? -1 : resources.getIdentifier(name, "string", packageName);
                    collections.put(collectionId, new AssetStickerCollection(collectionId, nameRes == 0 ? -1 : nameRes,
                            collection.optBoolean("premium", false), stickers));
                }
            }
            result.add(new AssetStickerCategory(
                    category.getInt("categoryId"),
                    category.getInt("categoryIndex"),
                    resources.getIdentifier(category.getString("icon"), "drawable", packageName),
                    category.optString("displayType", "grid"),
                    category.optInt("spanCount", 4),
                    metadataList));
        }
        return result;
    }

    /** The bundled collection with this id, or null (not bundled, or the catalogue not read yet). */
    public static AssetStickerCollection findCollection(int collectionId) {
        return collections.get(collectionId);
    }

    private static String readAsset(Context context) throws IOException {
        try (InputStream input = context.getAssets().open(FILE_NAME)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
