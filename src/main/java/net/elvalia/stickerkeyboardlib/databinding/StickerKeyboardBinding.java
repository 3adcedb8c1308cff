/*
 * Exposes the keyboard's hide button, category tabs and pager as public final fields, set once in
 * the constructor. Fragment code reads these views straight off the binding.
 */
package net.elvalia.stickerkeyboardlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_sticker_keyboard: the category tabs, their pager and the hide button.
 */
public abstract class StickerKeyboardBinding extends ViewDataBinding {

    public final AppCompatImageView hideButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected StickerKeyboardBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView hideButton, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.hideButton = hideButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
