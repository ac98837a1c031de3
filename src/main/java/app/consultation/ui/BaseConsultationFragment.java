package app.consultation.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The app's fragment base, with the Fragment members its fragments call under short names:
 * Y builds the view (onCreateView), Z runs in onDestroyView and e0 in onResume; U is set by
 * those hooks (the super-call flag). Its default view-model factory is its activity's
 * (app.di's ViewModelFactories), over the fragment's own default factory.
 */
public abstract class BaseConsultationFragment extends Fragment {
    public boolean U;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return Y(inflater, container);
    }

    /** The fragment's view; none by default. */
    public View Y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Z();
    }

    public void Z() {
        U = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        e0();
    }

    public void e0() {
        U = true;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        di.FactoryMap factories =
                ((di.ActivityGraph) util.Lookups.entryPoint(di.ActivityGraph.class, requireActivity())).createFactoryMap();
        return new di.ComponentViewModelFactory(factories.viewModelNames, super.getDefaultViewModelProviderFactory(), factories.componentBuilder);
    }

    /** requireContext(). */
    public final Context m0() {
        return requireContext();
    }

    /** requireActivity(), the host of the fragment's pagers. */
    public final FragmentActivity l0() {
        return requireActivity();
    }

    /** startActivity(intent). */
    public final void q0(Intent intent) {
        startActivity(intent);
    }

    /** getString(id). */
    public final String M(int id) {
        return getString(id);
    }

    /** getResources(). */
    public final Resources L() {
        return getResources();
    }

    public final void showMessage(String message) {
        showToast(message);
    }

    public final void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
