package app.base;

import android.content.Context;

/**
 * Base of the data sources: keeps the context it reads with and the address of its data.
 */
public class DataSource {

    public final Context context;
    public final String url;

    public DataSource(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
