/*
 * A process-wide event bus. post pushes any object into one serialized PublishSubject. Each
 * subscriber gets a buffered Flowable filtered by class, and it sees only events posted after it
 * subscribed. Subscriptions made with an owner object are grouped under that owner's class name so
 * unregister can dispose them together. The other register overload leaves disposal to its caller.
 */
package com.ixlalor.card.rxbus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

public class RxBus {

    /**
     * Volatile so the double-checked locking in getDefault never hands another thread a half-built
     * instance.
     */
    private static volatile RxBus mRxBus;

    /**
     * toSerialized lets post be called from several threads at once without breaking the subject's
     * one-at-a-time delivery rule.
     */
    private final Subject<Object> mSubject = PublishSubject.create().toSerialized();

    private HashMap<String, CompositeDisposable> mSubscriptionMap;

    public static RxBus getDefault() {
        if (mRxBus == null) {
            synchronized (RxBus.class) {
                if (mRxBus == null) {
                    mRxBus = new RxBus();
                }
            }
        }
        return mRxBus;
    }

    public void post(Object o) {
        mSubject.onNext(o);
    }

    public <T> Flowable<T> getObservable(Class<T> cls) {
        // ofType also passes subclasses of cls. BUFFER keeps events a slow subscriber hasn't
        // handled yet instead of dropping them.
        return mSubject.toFlowable(BackpressureStrategy.BUFFER).ofType(cls);
    }

    /**
     * Delivers on the Android main thread. The returned Disposable is not stored in the map, so
     * only the caller can dispose it.
     */
    public <T> Disposable register(Class<T> cls, Consumer<T> consumer, Consumer<Throwable> errorHandler) {
        return getObservable(cls)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorHandler);
    }

    public <T> Disposable register(Object o, Class<T> cls, Consumer<T> consumer) {
        Disposable
                disposable =
                getObservable(cls)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(consumer);
        addSubscription(o, disposable);
        return disposable;
    }

    public boolean hasObservers() {
        return mSubject.hasObservers();
    }

    /**
     * Keyed by class name, not by instance, so two objects of the same class share one
     * CompositeDisposable and unregister with either disposes both. The map is created lazily, and
     * o must not be null.
     */
    public void addSubscription(Object o, Disposable disposable) {
        if (mSubscriptionMap == null) {
            mSubscriptionMap = new HashMap<>();
        }
        String key = o.getClass().getName();
        if (mSubscriptionMap.get(key) != null) {
            mSubscriptionMap.get(key).add(disposable);
        } else {
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(disposable);
            mSubscriptionMap.put(key, compositeDisposable);
        }
    }

    public void unregister(Object tag) {
        if (mSubscriptionMap == null) {
            return;
        }
        String key = tag.getClass().getName();
        if (!mSubscriptionMap.containsKey(key)) {
            return;
        }
        if (mSubscriptionMap.get(key) != null) {
            mSubscriptionMap.get(key).dispose();
        }
        // Removing the key matters: a disposed CompositeDisposable disposes anything later added
        // to it, so the next addSubscription must start a fresh one.
        mSubscriptionMap.remove(key);
    }
}
