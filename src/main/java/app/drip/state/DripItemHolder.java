/*
 * Wraps one drip item view state in a final field, set once by the constructor and read back
 * through its getter.
 */
package app.drip.state;

import zenlania.viewstate.DripItemViewState;

public final class DripItemHolder {

    public final DripItemViewState dripItemViewState;

    public DripItemHolder(DripItemViewState dripItemViewState) {
        this.dripItemViewState = dripItemViewState;
    }


    public final DripItemViewState getDripItemViewState() {
        return dripItemViewState;
    }


}
