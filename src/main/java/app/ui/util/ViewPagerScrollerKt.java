package app.ui.util;

import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;

public final class ViewPagerScrollerKt {
  /**
   * Reflectively replaces the pager's private field "mScroller" with the given scroller. Any lookup or
   * access failure is swallowed, and the pager keeps its current scroller.
   */
  public static final void setScroller(ViewPager $this$setScroller, Scroller scroller) {
    Intrinsics.checkParameterIsNotNull($this$setScroller, "$this$setScroller");
    Intrinsics.checkParameterIsNotNull(scroller, "scroller");

    try {
      Field mScroller = ViewPager.class.getDeclaredField("mScroller");
      Intrinsics.checkExpressionValueIsNotNull(mScroller, "ViewPager::class.java.ge\u2026eclaredField(\"mScroller\")");
      // The field is private, so access must be opened before set.
      mScroller.setAccessible(true);
      mScroller.set($this$setScroller, scroller);
    } catch (NoSuchFieldException ignored) {
    } catch (
      IllegalArgumentException ignored) {
    } catch (IllegalAccessException ignored) {}
  }
}
