package com.jaydenxiao.common.baserx;

import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus: post(tag, content) reaches every current listener of that tag. Listeners subscribe
 * through RxManager.on, which also unsubscribes them on clear.
 */
public class RxBus {

    private static final RxBus instance = new RxBus();
    private final ConcurrentHashMap<Object, Subject<Object, Object>> subjects = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus getInstance() {
        return instance;
    }

    private Subject<Object, Object> subject(Object tag) {
        Subject<Object, Object> subject = subjects.get(tag);
        if (subject == null) {
            subjects.putIfAbsent(tag, new SerializedSubject<>(PublishSubject.create()));
            subject = subjects.get(tag);
        }
        return subject;
    }

    /**
     * The events posted under this tag from now on.
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> register(Object tag) {
        return (Observable<T>) subject(tag).asObservable();
    }

    public void post(Object tag, Object content) {
        subject(tag).onNext(content);
    }
}
