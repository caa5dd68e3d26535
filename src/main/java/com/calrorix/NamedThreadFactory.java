/*
 * Creates threads for an executor, giving every thread the one name passed to the constructor.
 */
package com.calrorix;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads named after the given name, so the SDK's threads can be told apart.
 */
public class NamedThreadFactory implements ThreadFactory {

    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // There is no counter, so every thread from one factory carries the identical name.
        return new Thread(runnable, name);
    }
}
