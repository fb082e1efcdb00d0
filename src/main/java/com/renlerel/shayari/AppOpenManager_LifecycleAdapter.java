package com.renlerel.shayari;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // ON_ANY calls are ignored; only ON_START reaches the manager.
        if (onAny) {}
        else {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    // the logger lets onStart run only once per dispatch
                    Integer calledMask = logger.mCalledMethods.get("onStart");
                    int mask = calledMask != null ? calledMask : 0;
                    boolean alreadyCalled = (mask & 1) != 0;
                    // Bit 1 marks onStart as called for this logger, so a repeated call within the
                    // same dispatch returns without running it twice.
                    logger.mCalledMethods.put("onStart", mask | 1);
                    if (alreadyCalled) {
                        return;
                    }
                }
                manager.onStart();
            }
        }
    }
}
