package app.ui.handlers;

import a2.u1_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.c0_2;

import com.zentano.customer.ZentaNoApp;
import com.google.android.gms.internal.measurement.T1_2;

import java.util.Objects;
import java.util.Set;

public abstract class BaseActivity extends f.l_2 implements M3.b_2 {
    /**
     * volatile, so a manager published by one thread is seen fully built by other threads.
     */
    public volatile K3.b_2 componentManager;
    public K3.i_2 viewModel;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        E(new f.k_2(this, 1));
    }

    @Override
    public final c0_2 D() {
        c0_2 defaultFactory = super.D();
        com.google.gson.internal.e_2 component = ((di.ActivityGraph) u1_2.A(di.ActivityGraph.class, this)).createFactoryMap();
        return new J3.f_2((Set) component.s, Objects.requireNonNull(defaultFactory), (I3.a_2) component.t);
    }

    public final K3.b_2 getComponentManager() {
        // Double-checked. The unlocked test skips the lock once the field is set, and the locked
        // test stops two racing threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new K3.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectViewModels(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is wired only when the application implements M3.b_2. Otherwise viewModel
        // stays null.
        if (getApplication() instanceof M3.b_2) {
            K3.f_2 retainedManager = getComponentManager().u;
            a.r_2 activity = retainedManager.r;
            J3.d_2 factory = new J3.d_2(retainedManager, 1, retainedManager.s);
            u1_2.l("owner", activity);
            f.c_2 vmProvider = new f.c_2(activity.r(), factory, activity.a());
            // Same key format as ViewModelProvider's default key, so a recreated activity gets
            // back the same stored K3.d_2.
            String modelName = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
            kotlin.reflect.KClass modelClass = reflection.Reflection.getOrCreateKotlinClass(K3.d_2.class);
            String className = modelClass.getQualifiedName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            modelName = modelName.concat(className);
            this.viewModel = ((K3.d_2) vmProvider.B(modelClass, modelName)).c;
            // Filled only when empty, so a holder that survived recreation keeps its value.
            // onDestroyBase clears it so the next create fills it again.
            if (this.viewModel.a == null) {
                this.viewModel.a = a();
            }
        }
    }

    public final void onDestroyBase() {
        super.onDestroy();
        K3.i_2 holder = this.viewModel;
        if (holder != null) {
            holder.a = null;
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // localizeManager must be set before any activity attaches. Otherwise this throws
        // NullPointerException.
        T1_2 manager = ZentaNoApp.localizeManager;
        if (manager == null) {
            u1_2.N("localizeManager");
            throw null;
        }
        u1_2.i(context);
        // Falls back to "en" both when the key is absent and when null is returned.
        String string = ((SharedPreferences) manager.t).getString((String) manager.s, "en");
        String stringConstants = string;
        if (string == null) {
            stringConstants = "en";
        }
        super.attachBaseContext(T1_2.T(context, stringConstants));
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    @Override
    public void onDestroy() {
        onDestroyBase();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        u1_2.l("item", item);
        // 16908332 is android.R.id.home. The super result is still returned, so the item is not
        // reported as handled here.
        if (item.getItemId() == 16908332) {
            F().c();
        }
        return super.onOptionsItemSelected(item);
    }
}
