/*
 * Feeds a pager with one StoryItemFragment per StoryData and keeps a position-keyed record of the
 * live fragments, so callers can reach the page at a given position. setStories swaps in the new
 * list, and because every item reports POSITION_NONE, all pages are rebuilt.
 */
package app.storydetail

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elvalia.homepagelib.stories.detail.StoryData
import com.elvalia.homepagelib.stories.detail.StoryItemFragment

class StoryPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {
    /**
     * Filled in instantiateItem and cleared in destroyItem, so it holds only the pages that are
     * currently alive.
     */
    private var fragments = SparseArray<Fragment>()
    private val stories = ArrayList<StoryData>()

    /**
     * Returns null when no page is alive at that position.
     */
    internal fun getFragmentAt(position: Int): StoryItemFragment? {
        return fragments[position] as StoryItemFragment?
    }

    fun setStories(storyDataList: List<StoryData>) {
        stories.clear()
        stories.addAll(storyDataList)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        this.fragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return this.stories.size
    }

    override fun getItem(position: Int): Fragment {
        return StoryItemFragment.newInstance(this.stories[position])
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged, so
     * new stories replace the old pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return FragmentStatePagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        this.fragments.put(position, fragment)
        return fragment
    }
}
