/*
 * Application base that owns the AppComponentManager and hands out its component through get.
 * onCreate fetches that component once, guarded by the injected flag, before the framework's own
 * onCreate runs.
 */
package app.di;

import android.app.Application;

import callbacks.IndexedCallback;

import com.zentano.customer.ZentaNoApp;

import components.AppComponentManager;

import markers.ComponentOwner;

public abstract class BaseApplication extends Application implements ComponentOwner {
    public final AppComponentManager componentManager =
            new AppComponentManager(new IndexedCallback(24, this));
    public boolean injected = false;

    @Override
    public final Object get() {
        return componentManager.get();
    }

    @Override
    public void onCreate() {
        // The flag makes repeated onCreate calls skip the component lookup.
        if (!injected) {
            injected = true;
            AppEntryPoint component = (AppEntryPoint) componentManager.get();
            ZentaNoApp app = (ZentaNoApp) this;
            component.getClass();
        }
        super.onCreate();
    }
}
