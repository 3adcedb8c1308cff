/*
 * Keeps the mutable state of one adjust item in a list: its filter model, default and current
 * filter values, selection flag and resource ids. Callers update it through the setters. The
 * getters turn that state into display values: text, tint, progress visibility and whether the
 * item is premium. Colour and text lookups take a Context at call time, so the stored state stays
 * free of Android resources.
 */
package adjust.filter.viewmodel

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import app.filter.state.ColorResources
import com.elvalia.filterdatalib.zalvevex.model.AvailableType
import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel
import com.elvalia.imagefilterlib.ui.FilterValue

/**
 * Being a data class with var properties, its equals and hashCode use the current model, value and
 * selection, so calling a setter changes how two instances compare.
 */
data class AdjustItemViewState(
    private var adjustModel: BaseFilterModel,
    private val defaultFilterValue: FilterValue,
    private var filterValue: FilterValue,
    private val filteredBitmapUri: Uri,
    private var isSelected: Boolean,
    private val adjustIconDrawableRes: Int,
    private val adjustTextStringRes: Int
) {

    val filterId: String
        get() {
            return adjustModel.filterId
        }

    fun getAdjustModel(): BaseFilterModel {
        return adjustModel
    }

    fun getAdjustText(context: Context): String {
        return context.getString(adjustTextStringRes)
    }

    /**
     * Same tint resources as getTintColor, both picked only by isSelected.
     */
    fun getSelectionColor(context: Context): Int {
        return if (isSelected) {
            ContextCompat.getColor(context, ColorResources.colorAdjustItemSelectedTint)
        } else {
            ContextCompat.getColor(context, ColorResources.colorAdjustItemUnselectedTint)
        }
    }

    fun getDefaultFilterValue(): FilterValue {
        return defaultFilterValue
    }

    fun getFilterValue(): FilterValue {
        return filterValue
    }

    val iconDrawableRes: Int
        get() {
            return adjustIconDrawableRes
        }

    fun getTintColor(context: Context): Int {
        return if (isSelected) {
            ContextCompat.getColor(context, ColorResources.colorAdjustItemSelectedTint)
        } else {
            ContextCompat.getColor(context, ColorResources.colorAdjustItemUnselectedTint)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's layout space reserved, so the row does not
     * shift when progress first moves away from the default.
     */
    fun getProgressVisibility(): Int {
        return if (isProgressChanged()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * filterValue is a var and needs an explicit cast after the type check; defaultFilterValue is
     * a val and is smart-cast. Any non-Progress pair counts as unchanged.
     */
    fun isProgressChanged(): Boolean {
        return if (filterValue is FilterValue.Progress && defaultFilterValue is FilterValue.Progress) {
            (filterValue as FilterValue.Progress).minValue != defaultFilterValue.minValue
        } else {
            false
        }
    }

    /**
     * Any availableType other than FREE counts as premium.
     */
    val isPremium: Boolean
        get() {
            return adjustModel.availableType != AvailableType.FREE
        }

    fun isSelected(): Boolean {
        return isSelected
    }

    fun setAdjustModel(adjustModel: BaseFilterModel) {
        this.adjustModel = adjustModel
    }

    fun setFilterValue(filterValue: FilterValue) {
        this.filterValue = filterValue
    }

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    fun setProgress(progress: Float) {
        // Throws IllegalStateException for non-progressive items, so callers must only send slider
        // progress to Progress items.
        check(filterValue is FilterValue.Progress) { "Filter item is not progressive. $filterValue" }
        filterValue = FilterValue.Progress(progress, 0f, 2, null)
    }

}
