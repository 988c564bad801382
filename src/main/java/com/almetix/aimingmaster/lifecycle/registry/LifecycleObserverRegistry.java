/*
 * Keeps a set of callback objects and relays the start, stop and destroy events it receives,
 * through its three annotated methods, to every object in that set. The constructor hands the
 * registry to the given lifecycle's cm before any event can arrive. addObserver immediately calls
 * one callback on each newly added observer to match the lifecycle's current state. The destroy
 * handler notifies observers first and only then passes the registry to bi on the owner's
 * lifecycle.
 */
package com.almetix.aimingmaster.lifecycle.registry;

import au.au.ae;
import au.cg.bl;
import au.cg.cf;
import au.cg.cq;
import au.cg.y;

import app.text.StringDecoder;
import app.core.util.Telemetry;
import app.hash.BitmapUtils;
import app.lifecycle.LogThrottler;
import app.lifecycle.LifecycleCallbacks;
import app.lifecycle.StartupListener;
import app.core.util.FeatureFlags;

import com.gate.RuntimeGate;
import com.almetix.aimingmaster.MainApplication;

import java.util.HashSet;
import java.util.Set;

public final class LifecycleObserverRegistry implements StartupListener, cf {
    @ae
    private final cq lifecycle;
    @ae
    private final Set<LifecycleCallbacks> observers = new HashSet<>();

    public LifecycleObserverRegistry(cq lifecycle) {
        if (RuntimeGate.currentLevel() < RuntimeGate.levelAt(0)) {
            RuntimeGate.handleLowLevel();
        }
        this.lifecycle = lifecycle;
        lifecycle.cm(this);
    }

    @Override
    public void removeObserver(@ae LifecycleCallbacks observer) {
        if ((MainApplication.getInstance().getDebugFlags() & 0x80) != 0) {
            LogThrottler.getInstance().log(StringDecoder.decode("017560fd27281a8c86eb14efb08e9a7e42830f6b28ebb90f55ae3a42e845ff9e725b0ba1b35e3c58459216252751b1d8af67128f096e574f448884ecc9caf7cdff7564ee55bce898dee4d3da10b29ba168cdd9da3119469fc9f5c37c899d7ddf293d3624e02281a6430feaeeadef143a65e3ec08be35bb75"));
        }
        // Removing an observer that was never added leaves the set unchanged.
        observers.remove(observer);
    }

    @Override
    public void addObserver(@ae LifecycleCallbacks observer) {
        if (FeatureFlags.getInstance().isSameSession(9L)) {
            Telemetry.dispatchReport(25);
        }
        // Adding an observer that is already present still runs the state replay below, so that
        // observer receives another callback.
        observers.add(observer);
        // bring the new observer up to the current lifecycle state
        if (lifecycle.au() == cq.bi_2.DESTROYED) {
            observer.onDestroy();
        } else if (lifecycle.au().cm(cq.bi_2.STARTED)) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @bl(cq.au_2.ON_DESTROY)
    public void onDestroy(@ae y owner) {
        if (RuntimeGate.currentLevel() < RuntimeGate.levelAt(4)) {
            RuntimeGate.handleLowLevel();
        }
        // Loops over the result of BitmapUtils.snapshot(observers) rather than over the HashSet
        // itself. Iterating the HashSet directly while a callback calls addObserver or
        // removeObserver would throw ConcurrentModificationException.
        for (LifecycleCallbacks observer : BitmapUtils.snapshot(observers)) {
            observer.onDestroy();
        }
        // Runs only after every observer has had onDestroy, passing this registry to bi on the
        // owner's lifecycle; the observer set itself is not cleared here.
        owner.getLifecycle().bi(this);
    }

    @bl(cq.au_2.ON_START)
    public void onStart(@ae y owner) {
        if ((MainApplication.getInstance().getDebugFlags() & 0x100) != 0) {
            LogThrottler.getInstance().log(StringDecoder.decode("52c95b7dd305e97e926eb7e9cccf4c051b9b32887f8e353a3243b91927ac753a7dc277860f9435b777470a75efc12b0d3cad71cba7c7529ae9d3a527fa3c2b504db5affdad2c9503c815e7663c0aa75004948ad297cc5ad0c5c0bacdc9e0da6abc57f105f484e5236bf21b29e1f94d5f"));
        }
        // Same snapshot loop as onDestroy, calling onStart on each registered observer.
        for (LifecycleCallbacks observer : BitmapUtils.snapshot(observers)) {
            observer.onStart();
        }
    }

    @bl(cq.au_2.ON_STOP)
    public void onStop(@ae y owner) {
        if (RuntimeGate.currentLevel() < RuntimeGate.levelAt(4)) {
            RuntimeGate.handleLowLevel();
        }
        for (LifecycleCallbacks observer : BitmapUtils.snapshot(observers)) {
            observer.onStop();
        }
    }
}
