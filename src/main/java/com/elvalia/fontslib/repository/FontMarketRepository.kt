/*
 * Builds the font market list and downloads fonts, returning both as n_2 values. fetchMarket first
 * passes a loading Resource with an empty list to the emitter. It then combines the loaded font
 * data with the stored preferences, turns each font into a FontItem carrying its unlock state,
 * groups the fonts into one MarketItem per category and keeps only the available categories.
 * downloadFont serves a font from the typeface cache when one is present, and otherwise follows
 * the downloader created for the item. On both paths a successful font is marked downloaded in
 * preferences, and a Success or an Error ends the stream with onComplete.
 */
package com.elvalia.fontslib.repository

import com.elvalia.fontslib.downloader.FontDownloadResponse
import com.elvalia.fontslib.loader.typeface.FontTypefaceCache
import com.elvalia.fontslib.model.FontItem
import com.elvalia.fontslib.model.MarketItem
import com.elvalia.fontslib.preferences.FontMarketPreferences
import fontdata.FontDataLoader
import fontdownloader.FontDownloaderFactory
import fr.n_2
import fr.o_2
import resource.Resource

class FontMarketRepository(
    private val typefaceCache: FontTypefaceCache,
    private val downloaderFactory: FontDownloaderFactory,
    private val preferences: FontMarketPreferences,
    private val dataLoader: FontDataLoader
) {

    fun fetchMarket(): n_2<Resource<List<MarketItem>>> {
        return n_2.r { emitter: o_2<Resource<List<MarketItem>>> ->
            emitter.c(Resource.loading(ArrayList()))
            n_2.i(
                dataLoader.loadFontData(),
                preferences.getPreferences().C()
            ) { t1, t2 ->
                val marketItems = mutableListOf<MarketItem>()

                val marketFontList = t1
                // Each entry pairs a category with its font models, and every category yields one
                // MarketItem, even one with an empty font list, until the availability filter
                // below runs.
                for ((fontCategoryModel, fontModelList) in marketFontList) {
                    val marketItemFonts = arrayListOf<FontItem>()
                    for (fontModel in fontModelList) {
                        // The unlock state is looked up in t2, the preferences value, by font id,
                        // and the other fields are copied unchanged from the font model.
                        marketItemFonts.add(
                            FontItem(
                                fontId = fontModel.fontId,
                                previewImageUrl = fontModel.previewImageUrl,
                                fontUrl = fontModel.fontUrl,
                                fontPrice = fontModel.fontPrice,
                                fontName = fontModel.fontName,
                                isUnlocked = t2.isFontIdUnlocked(fontModel.fontId)
                            )
                        )
                    }
                    marketItems.add(
                        MarketItem(
                            categoryItem = fontCategoryModel,
                            fontItemList = marketItemFonts
                        )
                    )
                }
                // A category whose isAvailable is false is dropped with all its fonts; for
                // example, three categories with one unavailable give a two-item list.
                val filterItems =
                    marketItems.filter { marketItem -> marketItem.categoryItem.isAvailable }
                Resource.success(filterItems)
            }
                .a0(sr.a_2.c())
                .W { marketItemsResource ->
                    emitter.c(marketItemsResource)
                }
        }
    }

    fun downloadFont(fontItem: FontItem): n_2<FontDownloadResponse> {
        return n_2.r { emitter ->
            if (typefaceCache.isTypefaceCached(fontItem.fontId) && typefaceCache.getTypeface(fontItem.fontId) != null) {
                // A cache hit is still recorded through markFontDownloaded before the response is
                // passed on.
                preferences.markFontDownloaded(fontItem.fontId).l()
                val typeface = typefaceCache.getTypeface(fontItem.fontId)!!
                val itemDownloadResponse = FontDownloadResponse.Success(fontItem).apply {
                    this.typeface = typeface
                }
                emitter.c(itemDownloadResponse)
                emitter.onComplete()
            } else {
                val fileDownloader = downloaderFactory.create(fontItem)
                fileDownloader.W { fontDownloadResponse ->

                    when (fontDownloadResponse) {
                        is FontDownloadResponse.Error -> {
                            emitter.c(fontDownloadResponse)
                            emitter.onComplete()
                        }
                        is FontDownloadResponse.Loading -> {
                            // Loading responses are passed on without completing, so several can
                            // arrive before the final Success or Error.
                            emitter.c(fontDownloadResponse)
                        }
                        is FontDownloadResponse.Success -> {
                            // The typeface is cached before the response is passed on, so a later
                            // call for the same id takes the cache branch above.
                            typefaceCache.putTypeface(fontDownloadResponse.fontItem.fontId, fontDownloadResponse.typeface)
                            preferences.markFontDownloaded(fontDownloadResponse.fontItem.fontId).l()
                            emitter.c(fontDownloadResponse)
                            emitter.onComplete()
                        }
                    }

                }
            }
        }
    }

}
