package com.callenia.baselibrary.utils

import io.reactivex.disposables.CompositeDisposable

/** The banner requests of a page, ended with the page. */
class EntrancePresenter {
    val requests = CompositeDisposable()

    fun onDestroy() = requests.clear()
}
