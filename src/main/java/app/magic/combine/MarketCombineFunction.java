package app.magic.combine;

import com.elvalia.android_core.data.Status;
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem;
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;

import app.resource.Resource;
import app.magic.json.market.MarketEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class MarketCombineFunction implements io.reactivex.functions.BiFunction {

    @Override
    public Object apply(Object magicResponseResource, Object marketEntityList) {
        return combine((Resource) magicResponseResource, (List) marketEntityList);
    }

    /**
     * Only SUCCESS is rewritten, and its data must be non-null or requireNonNull throws.
     */
    public Resource<MagicResponse> combine(Resource<MagicResponse> magicResponseResource,
                                           List<MarketEntity> marketEntityList) {

        Resource<MagicResponse> finalResource;

        Status status = magicResponseResource.getStatus();
        switch (status) {

            case SUCCESS: {
                Resource.Factory factory = Resource.factory;
                MagicResponse magicResponse = (MagicResponse) magicResponseResource.getData();
                Objects.requireNonNull(magicResponse);
                finalResource = factory.success(filterMarketItems(magicResponse, marketEntityList));
                break;
            }

            // ERROR and LOADING pass the resource through unchanged.
            case ERROR: {

            }

            case LOADING: {
                finalResource = magicResponseResource;
                break;
            }

            default:
                // Reached only by a Status value not handled above.
                throw new NoWhenBranchMatchedException();
        }

        return finalResource;
    }

    /**
     * Items whose styleId is in the market list get setDownloaded(true) on the original objects.
     * Every item is kept; a market item that is not listed stays not downloaded until it is first
     * used. Example: ids {"a"}, with a and b in the market and c not, gives [a (downloaded), b, c].
     */
    public final MagicResponse filterMarketItems(MagicResponse magicResponse,
                                                 List<MarketEntity> marketEntityList) {
        // A set makes each item check a hash lookup, and duplicate ids collapse.
        HashSet marketIdSet = new HashSet();
        Iterator marketIdSetIterator = marketEntityList.iterator();

        List filteredMagicList;
        while (marketIdSetIterator.hasNext()) {
            MarketEntity marketEntity = (MarketEntity) marketIdSetIterator.next();
            marketIdSet.add(marketEntity.getMarketItemId());
        }

        filteredMagicList = (List) (new ArrayList());

        boolean isInMarket;

        for (MagicItem magicItem : magicResponse.getMagicItems()) {

            isInMarket = true;
            if (marketIdSet.contains(magicItem.getStyleId())) {
                magicItem.setDownloaded(isInMarket);
            }

            filteredMagicList.add(magicItem);
        }

        return new MagicResponse((List) filteredMagicList);
    }

}
