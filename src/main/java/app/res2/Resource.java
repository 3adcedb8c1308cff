/*
 * Wraps a value with a load status and an optional error. Each factory method sets the status for
 * its call: success and loading leave error null, and only error carries a Throwable along with
 * any partial data.
 */
package app.res2;

import com.elvalia.segmentationuilib.Status;

	public final class Resource<T> {

	public static final Factory FACTORY = new Factory();

	public final Status status;
	public final T data;
	public final Throwable error;

	public Resource(Status status, T data, Throwable error) {
		this.status = status;
		this.data = data;
		this.error = error;
	}

	public final Status getStatus() {
		return this.status;
	}

	public final T getData() {
		return this.data;
	}

	public final Throwable getError() {
		return this.error;
	}

	/**
	 * The status checks compare by identity, so a null status makes all three of them false.
	 */
	public final boolean isLoading() {
		return status == Status.LOADING;
	}

	public final boolean isError() {
		return status == Status.ERROR;
	}

	public final boolean isSuccess() {
		return status == Status.SUCCESS;
	}

	public static final class Factory {

		public Factory() {
		}


		public <T> Resource<T> success(T data) {
			return new Resource<T>(Status.SUCCESS, data, null);
		}


		public <T> Resource<T> loading(T data) {
			return new Resource<T>(Status.LOADING, data, null);
		}


		public <T> Resource<T> error(T data, Throwable error) {
			return new Resource<>(Status.ERROR, data, error);
		}
	}
}
