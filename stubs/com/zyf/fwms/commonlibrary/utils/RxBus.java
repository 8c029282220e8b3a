// Stands in for RxBus of the app maker's own library com.zyf.fwms.commonlibrary (not served).
package com.zyf.fwms.commonlibrary.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus over RxJava 2: post(code, value) reaches every subscriber of that code, on the
 * posting thread, before post returns. Subscribe with
 * {@code RxBus.getDefault().toObservable(10, Integer.class).subscribe(v -> ...)} and dispose
 * the returned Disposable when the subscriber goes away.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Event> bus = PublishSubject.<Event>create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(int code, Object value) {
        bus.onNext(new Event(code, value));
    }

    /** The values posted under code that are instances of type. */
    public <T> Observable<T> toObservable(int code, Class<T> type) {
        return bus.filter(e -> e.code == code && type.isInstance(e.value)).map(e -> type.cast(e.value));
    }

    private static class Event {
        final int code;
        final Object value;

        Event(int code, Object value) {
            this.code = code;
            this.value = value;
        }
    }
}
