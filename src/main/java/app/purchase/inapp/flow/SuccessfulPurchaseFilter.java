/*
 * Predicate that passes only success Resources of Purchase lists, shared as one instance so that
 * loading and error results never reach the mapping or saving steps.
 */
package app.purchase.inapp.flow;

import com.android.billingclient.api.Purchase;

import app.billing.Resource;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuccessfulPurchaseFilter<T> implements Predicate<Resource<List<Purchase>>> {

	/** Shared instance */
	public static final SuccessfulPurchaseFilter<?> instance = new SuccessfulPurchaseFilter<>();

	@Override
	public final boolean test(Resource<List<Purchase>> it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return it.isSuccess();
	}
}
