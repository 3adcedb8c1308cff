/*
 * Event sent to preview subscribers that carries the whole list of per-filter entries and, when it
 * reports one filter's result, that entry. updatedFilteredBitmap is null for the initial and final
 * snapshots. The list is stored by reference and not copied, so PreviewItemConsumer keeps changing
 * the same ArrayList after an event is emitted, and a subscriber that reads an older event later
 * sees newer Uris.
 */
package app.filter.event;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilteredBitmapListEvent {

    public final List<FilteredBitmapData> filteredBitmapList;
    public final FilteredBitmapData updatedFilteredBitmap;

    public FilteredBitmapListEvent(List<FilteredBitmapData> filteredBitmapList, FilteredBitmapData updatedFilteredBitmap) {
        Intrinsics.checkNotNullParameter(filteredBitmapList, "filteredBitmapList");
        this.filteredBitmapList = filteredBitmapList;
        this.updatedFilteredBitmap = updatedFilteredBitmap;
    }

    public final FilteredBitmapData getUpdatedFilteredBitmap() {
        return this.updatedFilteredBitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilteredBitmapListEvent) {
                FilteredBitmapListEvent other = (FilteredBitmapListEvent) o;
                // Events from one applyFilters run share one list object, so their list parts
                // always compare equal, and only updatedFilteredBitmap tells them apart.
                if (Intrinsics.areEqual(this.filteredBitmapList, other.filteredBitmapList) && Intrinsics.areEqual(this.updatedFilteredBitmap, other.updatedFilteredBitmap)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<FilteredBitmapData> list = this.filteredBitmapList;
        int result = (list != null ? list.hashCode() : 0) * 31;
        FilteredBitmapData updated = this.updatedFilteredBitmap;
        return result + (updated != null ? updated.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FilteredBitmapListEvent(filteredBitmapList=" + this.filteredBitmapList + ", updatedFilteredBitmap=" + this.updatedFilteredBitmap + ")";
    }
}
