package com.renlerel.shayari;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // ON_ANY calls are ignored; only ON_START reaches the manager.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    // the logger lets onStart run only once per dispatch
                    // approveCall marks onStart (call type 1) as called for this logger, so a
                    // repeated call within the same dispatch returns without running it twice.
                    boolean alreadyCalled = !logger.approveCall("onStart", 1);
                    if (alreadyCalled) {
                        return;
                    }
                }
                manager.onStart();
            }
        }
    }
}
