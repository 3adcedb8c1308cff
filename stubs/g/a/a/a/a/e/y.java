// Stands in for one of the maker's absent custom GPU filters (under the names its callers import): it keeps the
// value the filter appliers set through w(float) and draws the image unchanged; nothing in the project creates it.
package g.a.a.a.a.e;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class y extends GPUImageFilter {

    private float value;

    public void w(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
