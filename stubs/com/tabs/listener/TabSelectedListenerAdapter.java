// Stands in for the absent tab-listener helper library: a TabLayout listener whose three callbacks
// do nothing, so callers override only what they need.
package com.tabs.listener;

import com.google.android.material.tabs.TabLayout;

public abstract class TabSelectedListenerAdapter implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
