/*
 * Adds a disposable to a composite as a plain top-level function, so Java can call it on
 * RxExtensionsKt.
 */
@file:JvmName("RxExtensionsKt")

package app.sticker.keyboard.util.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun add(compositeDisposable: CompositeDisposable, disposable: Disposable) {
    compositeDisposable.add(disposable)
}
