/*
 * Shows a grid of sticker collections in a RecyclerView and reports sticker taps to a parent
 * fragment. The fragment is built by newInstance, which puts parcelable arguments in its bundle.
 * onCreate reads those arguments, creates the view model and asks it to load collections.
 * onCreateView inflates the layout and wires the adapter, the grid spans, the click handling and
 * the optional fast tab strip. The setup helpers read viewModel.fragmentArguments, so the view
 * model must exist before the view is built. onActivityCreated observes the view model's state to
 * refill the adapter and creates the smooth scroller used by fast tab jumps.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.elvalia.analyticslib.logging.AnalyticsLogger
import net.elvalia.stickerkeyboardlib.R
import net.elvalia.stickerkeyboardlib.data.Sticker
import net.elvalia.stickerkeyboardlib.databinding.StickerCollectionBinding
import app.sticker.tabs.StickerCollectionListener
import app.stickers.collection.CollectionAdapter
import app.stickers.collection.SelectedStickerData
import app.stickers.collection.StickerCollectionViewModel
import app.analytics.sticker.StickerEventTracker
import app.stickers.collection.fast.FastSelectionItems
import app.stickers.collection.fast.ViewHideOnScrollListener
import app.keyboard.collection.item.CollectionHeader
import app.keyboard.collection.item.CollectionNotDownloadedItem
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.model.CollectionFragmentArguments
import net.elvalia.stickerkeyboardlib.util.scroll.ScrollerFactory

class StickerCollectionFragment : Fragment() {

    lateinit var binding: StickerCollectionBinding

    /**
     * Created once per fragment instance and kept when the view is rebuilt; StickerSpanSizeLookup
     * reads its view types to size grid cells.
     */
    private val adapter: CollectionAdapter = CollectionAdapter()
    /**
     * Stays null until onActivityCreated builds it from the host activity.
     */
    private var keyboardHeightHelper: RecyclerView.SmoothScroller? = null

    lateinit var viewModel: StickerCollectionViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The !! throws if the fragment was created without newInstance, or with no arguments
        // under this key.
        val collectionFragmentArguments: CollectionFragmentArguments =
            arguments?.getParcelable(KEY_COLLECTIONS_ARGUMENTS)!!


        viewModel = ViewModelProviders.of(this).get(StickerCollectionViewModel::class.java)

        viewModel.loadCollections(collectionFragmentArguments)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Update the adapter whenever the view state changes
        viewModel.getLiveState().observe(this, Observer {
            // The preview size is set before the new list is applied, so rows bound from that list
            // use the matching size.
            adapter.imagePreviewSize = it.stickerPreviewSize
            // Each state replaces the adapter's whole list; context!! throws if this runs while
            // the fragment is detached.
            val flattenList = it.flattenItems(context!!)
            adapter.setStickers(flattenList)
        })

        activity?.let {
            keyboardHeightHelper = ScrollerFactory.create(it)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_collection, container, false)
        binding.recyclerViewStickerCollection.adapter = adapter
        setupGridLayout()

        adapter.listener = object : CollectionAdapter.Listener {
            override fun onStickerClick(stickerItem: Sticker) {
                val parentFragment = parentFragment
                // Taps are ignored when the parent fragment does not implement
                // StickerCollectionListener.
                if (parentFragment is StickerCollectionListener) {


                    val categoryId = viewModel.argumentsId
                    val collectionId = viewModel.findCollectionIdOfSticker(stickerItem)
                    val isCollectionLocked = viewModel.isCollectionLocked(collectionId)
                    val selectedStickerData =
                        SelectedStickerData(
                            categoryId,
                            collectionId,
                            isCollectionLocked,
                            stickerItem
                        )

                    // A locked collection that is not yet downloaded goes to onCollectionSelected.
                    // An unlocked collection, or a locked one that is already downloaded, goes to
                    // onCollectionDeselected.
                    if (isCollectionLocked && !viewModel.isCollectionDownloaded(collectionId)) {
                        parentFragment.onCollectionSelected(selectedStickerData)
                    } else {
                        parentFragment.onCollectionDeselected(selectedStickerData)
                    }


                }
            }

            // Starts the download through the view model, then logs an analytics event built from
            // the same collection entity.
            override fun onNotDownloadedClick(collectionNotDownloadedItem: CollectionNotDownloadedItem) {
                viewModel.downloadCollection(collectionNotDownloadedItem)

                val event =
                    StickerEventTracker.buildCollectionEvent(collectionNotDownloadedItem.collectionEntity)
                AnalyticsLogger.logEvent(event)
            }

        }

        setupEmojiFastScrolling()


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

    private fun setupEmojiFastScrolling() {
        val arguments = viewModel.fragmentArguments
        // Only category id 1 gets the fast tab strip; every other category hides it in the else
        // branch.
        if (arguments != null && arguments.categoryId == 1) {
            val height: Int = resources.getDimension(R.dimen.size_fast_selection_tab).toInt()
            // The top padding is the strip's height, so the first row starts below the strip; with
            // clipToPadding off, rows can scroll up under it.
            binding.recyclerViewStickerCollection.setPadding(0, height, 0, 0)
            binding.recyclerViewStickerCollection.clipToPadding = false
            binding.viewFastTabSelection.setSelectionItemList(FastSelectionItems.INSTANCE.items)

            //Handle Click
            binding.viewFastTabSelection.setOnSelectionListener { selectedViewIndex ->
                var indexHeader = -1

                val items = adapter.items
                val itemCount = adapter.itemCount

                var index = -1

                // Adapter position of the header whose order matches the selected tab
                for (i in 0 until itemCount) {
                    val item = items[i]
                    if (item is CollectionHeader) {
                        indexHeader++

                        if (selectedViewIndex == indexHeader) {
                            index = i
                            break
                        }
                    }
                }

                if (index != -1) {
                    keyboardHeightHelper?.targetPosition = index
                    binding.recyclerViewStickerCollection.layoutManager?.startSmoothScroll(
                        keyboardHeightHelper
                    )
                }
            }


            // Passes the strip's height to the listener so the strip can be hidden or shown as the
            // list scrolls.
            binding.recyclerViewStickerCollection.addOnScrollListener(
                ViewHideOnScrollListener(
                    binding.viewFastTabSelection,
                    resources.getDimension(R.dimen.size_fast_selection_tab)
                )
            )
        } else {
            binding.viewFastTabSelection.visibility = View.GONE
        }
    }

    /**
     * View types 1, 3, 4 and 5 span the whole row; any other type takes one cell. With spanCount
     * 4, a type-1 row takes 4 spans and other items sit four to a row.
     */
    private class StickerSpanSizeLookup(
        private val arguments: CollectionFragmentArguments,
        private val fragment: StickerCollectionFragment
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val item = fragment.adapter.getItemViewType(position)
            return when (item) {
                1, 3, 4, 5 -> arguments.spanCount
                else -> 1
            }

        }
    }

    private fun setupGridLayout() {
        val arguments = viewModel.fragmentArguments
        // When the view model has no arguments, no layout manager is set and the RecyclerView lays
        // out nothing.
        if (arguments != null) {
            val gridLayoutManager =
                GridLayoutManager(context, arguments.spanCount)
            gridLayoutManager.spanSizeLookup =
                StickerSpanSizeLookup(arguments, this)
            binding.recyclerViewStickerCollection.layoutManager =
                gridLayoutManager
        }
    }

    companion object {

        private const val KEY_COLLECTIONS_ARGUMENTS = "KEY_COLLECTIONS_ARGUMENTS"

        /**
         * Stores the arguments under KEY_COLLECTIONS_ARGUMENTS, the key onCreate reads them back
         * from.
         */
        fun newInstance(collectionFragmentArguments: CollectionFragmentArguments): Fragment {
            val fragment: Fragment = StickerCollectionFragment()
            val args = Bundle()
            args.putParcelable(
                KEY_COLLECTIONS_ARGUMENTS,
                collectionFragmentArguments
            )
            fragment.arguments = args
            return fragment
        }


    }
}
