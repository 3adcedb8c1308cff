/*
 * Keeps one repeating subscription that pulls acknowledgement results from the repository, reports
 * each error resource or stream failure, and stops after the first success resource. Calling
 * acknowledgePurchases again replaces the running chain instead of adding a second one.
 */
package app.billing.acknowledge2;

import app.purchase.acknowledge.PurchaseAcknowledger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

/*
* it re-subscribes to the acknowledgements every 10 seconds
* until a successful result arrives, reporting errors on the way
* */
public final class AcknowledgeManager {
    public final PurchaseAcknowledger acknowledgeRepository;

    public AcknowledgeManager(PurchaseAcknowledger acknowledgeRepository) {
        Intrinsics.checkParameterIsNotNull(acknowledgeRepository, "acknowledgeRepository");
        this.acknowledgeRepository = acknowledgeRepository;
    }

    /**
     * Handle to the running chain; null until the first call.
     */
    public Disposable acknowledgeDisposable;

    public final void acknowledgePurchases() {
        Disposable it = acknowledgeDisposable;
        if (it != null && !it.isDisposed()) {
            this.acknowledgeDisposable.dispose();
        }
        // takeUntil still passes the success item on before completing, while an onError ends the
        // chain for good, since repeatWhen repeats only on completion. Both consumers run on the
        // main thread.
        acknowledgeDisposable = this.acknowledgeRepository.observeAcknowledgements()
                .repeatWhen(TimeoutRetryFunction.INSTANCE)
                .takeUntil(SuccessResourceFilter.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ErrorLogConsumer.INSTANCE, ThrowableLogConsumer.INSTANCE);
    }
}
