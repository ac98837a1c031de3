/*
 * Supplies screens with dependencies and view models from a per-activity component manager, which
 * is created lazily behind a lock and shared by generatedComponent, the view-model factory and the
 * retained view-model lookup. injectViewModels runs the superclass onCreate, then fetches a
 * retained holder and fills its creation extras. onDestroy clears those extras, so the holder
 * keeps them only while an instance is alive. Before any of this, attachBaseContext wraps the
 * context using a stored language code.
 */
package app.ui.handlers;

import util.Lookups;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.zentano.customer.ZentaNoApp;
import com.google.android.gms.internal.measurement.T1_2;

import java.util.Objects;

public abstract class BaseActivity extends f.l_2 implements markers.GeneratedComponentManager {
    /**
     * Volatile so that a thread reading it as non-null also sees the fully built manager.
     */
    public volatile di.ActivityComponentManager componentManager;
    public di.CreationExtrasHolder viewModel;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        E(new f.k_2(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory D() {
        ViewModelProvider.Factory defaultFactory = super.D();
        // The entry point's factory map supplies view-model names and a component builder, which
        // are combined with the superclass factory; requireNonNull fails fast if that factory is
        // null.
        di.FactoryMap component = ((di.ActivityGraph) Lookups.entryPoint(di.ActivityGraph.class, this)).createFactoryMap();
        return new di.ComponentViewModelFactory(component.viewModelNames, Objects.requireNonNull(defaultFactory), component.componentBuilder);
    }

    public final di.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the inner check stops two threads that both saw null from
        // building two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new di.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectViewModels(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is wired only when the application is a component manager. Otherwise viewModel
        // stays null.
        if (getApplication() instanceof markers.GeneratedComponentManager) {
            di.RetainedComponentManager retainedManager = getComponentManager().retainedComponentManager;
            a.r_2 activity = retainedManager.activity;
            di.RetainedComponentViewModelFactory factory = new di.RetainedComponentViewModelFactory(retainedManager, 1, retainedManager.context);
            Intrinsics.checkNotNullParameter(activity, "owner");
            ViewModelProvider vmProvider = new ViewModelProvider(activity.getViewModelStore(), factory, activity.getDefaultViewModelCreationExtras());
            // Same key format as ViewModelProvider's default key, so a recreated activity gets
            // back the same stored RetainedComponentViewModel.
            String modelName = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
            kotlin.reflect.KClass modelClass = reflection.Reflection.getOrCreateKotlinClass(di.RetainedComponentViewModel.class);
            String className = modelClass.getQualifiedName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            modelName = modelName.concat(className);
            // get returns the instance already stored under this key, or asks the factory for a
            // new one; only its extrasHolder is kept.
            this.viewModel = ((di.RetainedComponentViewModel) vmProvider.get(modelName, modelClass)).extrasHolder;
            // onDestroyBase nulls the extras, so after a recreation each new instance fills them
            // again from its own defaults.
            if (this.viewModel.extras == null) {
                this.viewModel.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    public final void onDestroyBase() {
        super.onDestroy();
        di.CreationExtrasHolder holder = this.viewModel;
        if (holder != null) {
            holder.extras = null;
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void attachBaseContext(Context context) {
        T1_2 manager = ZentaNoApp.localizeManager;
        // Throws if the application has not set localizeManager before the first activity
        // attaches; the throw null after it is never reached.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localizeManager");
            throw null;
        }
        Intrinsics.checkNotNull(context);
        // Reads the language from the preferences in manager.t under the key in manager.s; an
        // absent key and a null value both give "en".
        String string = ((SharedPreferences) manager.t).getString((String) manager.s, "en");
        String stringConstants = string;
        if (string == null) {
            stringConstants = "en";
        }
        super.attachBaseContext(T1_2.T(context, stringConstants));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onDestroy() {
        onDestroyBase();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only this fixed menu id reaches F().c(); every item, this one included, still goes on to
        // the superclass.
        if (item.getItemId() == 16908332) {
            F().c();
        }
        return super.onOptionsItemSelected(item);
    }
}
