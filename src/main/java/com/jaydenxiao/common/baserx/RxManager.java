package com.jaydenxiao.common.baserx;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds a page's RxBus listeners and request subscriptions; clear() ends them all.
 */
public class RxManager {

    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Listens to RxBus events of this tag; the action runs on the main thread.
     */
    public <T> void on(String eventName, Action1<T> action1) {
        mCompositeSubscription.add(RxBus.getInstance().<T>register(eventName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1));
    }

    public void add(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    public void clear() {
        mCompositeSubscription.unsubscribe();
    }
}
