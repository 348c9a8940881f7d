// Part of the NetEase IM SDK stand-in: the observers registered for one kind of event; each event is posted to the
// main looper and reaches the observers still registered then.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Observers<T> {
    private final List<Observer<T>> list = new CopyOnWriteArrayList<>();

    public void set(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    public void fire(T event) {
        for (Observer<T> o : list) {
            Answer.post(() -> {
                if (list.contains(o)) {
                    o.onEvent(event);
                }
            });
        }
    }
}
