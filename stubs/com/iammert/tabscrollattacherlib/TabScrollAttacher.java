// Stands in for TabScrollAttacher (com.iammert.tabscrollattacherlib, published on JitPack only):
// ties a TabLayout to a RecyclerView. Tab i starts at list index indexList.get(i): selecting a tab
// scrolls the list there, and scrolling the list selects the tab of its first visible item.
package com.iammert.tabscrollattacherlib;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class TabScrollAttacher {

    private final TabLayout tabLayout;
    private final RecyclerView recyclerView;
    private final List<Integer> indexList;
    private boolean selectingFromScroll;

    private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (selectingFromScroll) return;
            int position = tab.getPosition();
            if (position >= 0 && position < indexList.size()) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(indexList.get(position), 0);
                } else {
                    recyclerView.scrollToPosition(indexList.get(position));
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            onTabSelected(tab);
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) return;
            int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            int tabIndex = -1;
            for (int i = 0; i < indexList.size(); i++) {
                if (indexList.get(i) <= first) tabIndex = i;
            }
            if (tabIndex >= 0 && tabIndex < tabLayout.getTabCount() && tabLayout.getSelectedTabPosition() != tabIndex) {
                selectingFromScroll = true;
                TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
                if (tab != null) tab.select();
                selectingFromScroll = false;
            }
        }
    };

    public TabScrollAttacher(TabLayout tabLayout, RecyclerView recyclerView, List<Integer> indexList) {
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.indexList = indexList;
    }

    public void attach() {
        tabLayout.addOnTabSelectedListener(tabListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void detach() {
        tabLayout.removeOnTabSelectedListener(tabListener);
        recyclerView.removeOnScrollListener(scrollListener);
    }
}
