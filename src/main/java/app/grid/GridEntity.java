/*
 * Holds one grid item: its title, which PipOnlineAdapter loads as an image URL, and an id_max
 * value that the constructor logs.
 */
package app.grid;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Direct pipimage url 내장 Grid Entity
 */
public class GridEntity
{
	public
	@NonNull
	String title;

	public String id_max;

	public GridEntity(@NonNull String title,
					  @NonNull String id_max) {
		this.title = title;
		this.id_max = id_max;
		Log.e("GridEntity", "id:" + id_max);
	}
}
