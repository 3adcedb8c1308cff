/*
 * Converts between a progress bar and a filter's metadata range. The Progress value's
 * getMinValue() serves as the bar position and getMaxValue() as the bar length.
 * computeProgressValue splits the bar at its midpoint for BIDIRECTIONAL metadata and scales
 * linearly otherwise. computeProgressFromValue returns the bar position at which the metadata
 * default sits.
 */
package filter.apply;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterProgressDirection;
import com.elvalia.imagefilterlib.ui.FilterValue;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class FilterValueMapper {
    public static final FilterValueMapper instance = new FilterValueMapper();

    public float computeProgressValue(
            FilterMetaDataModel filterMetaData,
            FilterValue.Progress filterValue
    ) {
        Intrinsics.checkNotNullParameter(filterMetaData, "filterMetaData");
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");

        // Lengths of the three spans: below the default, above it, and the whole range.
        float minDefault = filterMetaData.getDefaultValue() - filterMetaData.getMinValue();
        float maxDefault = filterMetaData.getMaxValue() - filterMetaData.getDefaultValue();
        float minMaxDefault = filterMetaData.getMaxValue() - filterMetaData.getMinValue();

        switch (filterMetaData.getDirection()) {
            // Any direction other than UNIDIRECTIONAL also takes this branch. With min -1, default
            // 0 and max 1 on a bar of 100, position 25 gives 25·1/50 - 1 = -0.5, position 50 gives
            // the default 0, and position 75 gives 1·25/50 + 0 = 0.5.
            case BIDIRECTIONAL:
            default:
                // lower half of the bar maps to [min, default], upper half to [default, max]
                if (filterValue.getMinValue() < filterValue.getMaxValue() / 2f) {
                    return (filterValue.getMinValue() * minDefault) / (filterValue.getMaxValue() / 2f) + filterMetaData.getMinValue();
                } else {

                    return maxDefault * (filterValue.getMinValue() - filterValue.getMaxValue() / 2f)
                            / (filterValue.getMaxValue() / 2f)
                            + filterMetaData.getDefaultValue();
                }

            case UNIDIRECTIONAL:

                // The whole bar spans [min, max]: with min 0, max 2 and position 25 of 100, this
                // gives 2·25/100 + 0 = 0.5. A bar length of 0 makes the float division yield
                // infinity or NaN rather than throw.
                return (minMaxDefault * filterValue.getMinValue() / filterValue.getMaxValue()) + filterMetaData.getMinValue();

        }
    }

    public float computeProgressFromValue(
            FilterMetaDataModel filterMetaData,
            FilterValue filterValue
    ) {
        Intrinsics.checkNotNullParameter(filterMetaData, "filterMetaData");
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");


        // Non-Progress values map to position 0.
        if (!(filterValue instanceof FilterValue.Progress)) return 0.0F;
        float minMaxDefault = 0f;


        switch (filterMetaData.getDirection()) {
            case BIDIRECTIONAL:
                minMaxDefault = ((FilterValue.Progress) filterValue).getMaxValue() / 2;
                break;


            case UNIDIRECTIONAL:

                // Solves the UNIDIRECTIONAL formula for the default: min 0, default 0.5 and max 2
                // on a bar of 100 give 0.5·100/2 = 25, which computeProgressValue maps back to
                // 0.5.
                minMaxDefault = (filterMetaData.getDefaultValue() - filterMetaData.getMinValue())
                        * ((FilterValue.Progress) filterValue).getMaxValue()
                        / (filterMetaData.getMaxValue() - filterMetaData.getMinValue());

                break;

            default:
                // Unlike computeProgressValue, this method throws on a direction outside the two
                // cases instead of falling back to the bidirectional mapping.
                throw new NoWhenBranchMatchedException();

        }
        return minMaxDefault;
    }

}
