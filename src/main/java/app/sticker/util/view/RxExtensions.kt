/*
 * Lets Kotlin code write composite += disposable to add a disposable to the composite.
 */
@file:JvmName("RxExtensionsKt")

package app.sticker.util.view

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
