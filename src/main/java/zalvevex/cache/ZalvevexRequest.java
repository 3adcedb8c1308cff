/*
 * Describes one catalogue load as a model class, an asset path, a remote path and a merge mapper.
 * ZalvevexRepository.execute reads these four values. Builder sets both paths to empty strings by
 * default and refuses to build without a mapper. getCacheKey joins the class name and both paths,
 * so two requests that differ only in their mapper get the same key.
 */
package zalvevex.cache;

import com.app.json.repository.mapper.CombineMapper;

/**
 * One catalogue request: the bundled asset json, the remote json (same model class) and the mapper
 * that merges both. Requests with the same cache key share one running load in ZalvevexCache.
 */
public final class ZalvevexRequest<JsonModel, DataModel> {

    private final Class<JsonModel> jsonClassType;
    private final String assetJsonPath;
    private final String remoteJsonPath;
    private final CombineMapper<JsonModel, DataModel> mapper;

    public ZalvevexRequest(Class<JsonModel> jsonClassType, String assetJsonPath, String remoteJsonPath,
                           CombineMapper<JsonModel, DataModel> mapper) {
        this.jsonClassType = jsonClassType;
        this.assetJsonPath = assetJsonPath;
        this.remoteJsonPath = remoteJsonPath;
        this.mapper = mapper;
    }

    public Class<JsonModel> getJsonClassType() {
        return jsonClassType;
    }

    public String getAssetJsonPath() {
        return assetJsonPath;
    }

    public String getRemoteJsonPath() {
        return remoteJsonPath;
    }

    public CombineMapper<JsonModel, DataModel> getMapper() {
        return mapper;
    }

    public String getCacheKey() {
        // The mapper is not part of the key. A class p.Foo with asset path "a.json" and no remote
        // path gives "p.Foo|a.json|".
        return jsonClassType.getName() + "|" + assetJsonPath + "|" + remoteJsonPath;
    }

    public static final class Builder<JsonModel, DataModel> {

        private final Class<JsonModel> jsonClassType;
        /**
         * Both paths start as empty strings, so a path that is never set appears as nothing in the
         * cache key.
         */
        private String assetJsonPath = "";
        private String remoteJsonPath = "";
        private CombineMapper<JsonModel, DataModel> mapper;

        public Builder(Class<JsonModel> jsonClassType) {
            this.jsonClassType = jsonClassType;
        }

        public Builder<JsonModel, DataModel> setAssetJsonPath(String assetJsonPath) {
            this.assetJsonPath = assetJsonPath;
            return this;
        }

        public Builder<JsonModel, DataModel> setRemoteJsonPath(String remoteJsonPath) {
            this.remoteJsonPath = remoteJsonPath;
            return this;
        }

        public Builder<JsonModel, DataModel> setMapper(CombineMapper<JsonModel, DataModel> mapper) {
            this.mapper = mapper;
            return this;
        }

        /**
         * Only the mapper is checked; the class comes from the constructor, and the paths may stay
         * empty.
         */
        public ZalvevexRequest<JsonModel, DataModel> build() {
            if (mapper == null) {
                throw new IllegalStateException("A combine mapper is required.");
            }
            return new ZalvevexRequest<>(jsonClassType, assetJsonPath, remoteJsonPath, mapper);
        }
    }
}
