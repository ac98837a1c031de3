/*
 * Shows a list of consultations in a RecyclerView, with a non-cancelable loading dialog over it
 * until the view model answers. Y inflates the layout, builds the adapter and dialog, and
 * registers this fragment as the listener on the shared ConsultationViewModel. e0 then asks the
 * view model for the list with request arguments 1 and 2. The result reaches
 * onConsultationListLoaded, which fills the adapter, or showError or showRetryDialog, which show a
 * message. Each of these paths first dismisses the loading dialog. Tapping an item opens
 * RepliedConsultationDetailsActivity for that item.
 */
package app.consultation.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseListAdapter;
import app.adapter.MultiTypeAdapter;
import delegates.ConsultationCallback;
import runtime.NullChecks;
import app.ui.binding.ListBinding;
import dialogs.MessageDialog;
import kotlin.Lazy;
import listeners.ConsultationItemListener;
import reflection.Reflection;
import support.FragmentEnvironmentHolder;
import viewmodel.ViewModelHelper;

import com.zentano.customer.activities.RepliedConsultationDetailsActivity;
import com.zentano.customer.models.ConsultationListVO;
import com.zentano.customer.models.ConsultationVO;
import com.zentano.customer.network.request.ConsultationListRequest;
import com.zentano.customer.network.response.ConsultationListResponse;
import com.zentano.customer.network.response.ConsultationPreloadResponse;
import com.zentano.customer.network.response.ConsultationResponse;
import com.zentano.customer.viewmodels.ConsultationViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

import java.util.List;

public final class RepliedConsultationListFragment extends BaseConsultationFragment implements ConsultationCallback, ConsultationItemListener {
  /**
   * Assigned in Y and null until then.
   */
  public ListBinding binding;

  public MultiTypeAdapter adapter;

  /**
   * Created and shown in Y and made non-cancelable, so the dismiss calls in the callbacks are what
   * close it.
   */
  public AlertDialog loadingDialog;

  /**
   * Nothing is created in the constructor; the view model instance is obtained on the first
   * getValue call, which Y makes.
   */
  public final ViewModelLazy viewModel$delegate;

  public RepliedConsultationListFragment() {
    final RepliedConsultationListFragment fragment = this;
    FragmentEnvironmentHolder environment = new FragmentEnvironmentHolder(3, fragment);
    // The owner lookup is lazy too, and the store, factory and creation-extras providers all share
    // this one lazy value, so they resolve the same owner.
    Lazy ownerLazy = LazyKt.lazy(new LazyViewModelSupplier(environment, 2));
    this.viewModel$delegate = ViewModelHelper.viewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ConsultationViewModel.class), new ViewModelStoreProvider(ownerLazy, 2), new ViewModelFactoryProvider(ownerLazy, 2), new ViewModelCreationExtrasProvider(fragment, ownerLazy, 2));
  }

  @Override
  public final void onConsultationClick(ConsultationVO consultation) {
    Context context = this.m0();
    Intent intent = new Intent(this.m0(), RepliedConsultationDetailsActivity.class);
    // The chosen item is handed over through a static field on the activity, set before
    // startActivity so it is in place when the activity is launched.
    RepliedConsultationDetailsActivity.consultation = consultation;
    context.startActivity(intent);
  }

  @Override
  public final void onConsultationListLoaded(ConsultationListResponse response) {
    // Errors while dismissing are swallowed, so a failed dismiss never stops the list from being
    // filled below.
    try {
      AlertDialog dialog = this.loadingDialog;
      if (dialog != null) {
        dialog.dismiss();
      }
    } catch (Exception ignored) {
    }

    ConsultationListVO data = response.getData();
    // If the response has no data, or Y has not yet created the adapter, the list stays as it was.
    if (data != null) {
      BaseListAdapter listAdapter = this.adapter;
      if (listAdapter != null) {
        listAdapter.setItems(data.getConsultationList());
      }
    }

  }

  /**
   * Only closes the loading dialog; the response itself is not read.
   */
  @Override
  public final void onConsultationResponse(ConsultationResponse response) {
    try {
      AlertDialog dialog = this.loadingDialog;
      if (dialog != null) {
        dialog.dismiss();
      }
    } catch (Exception ignored) {
    }

  }

  @Override
  public final View Y(LayoutInflater inflater, ViewGroup container) {
    NullChecks.checkParameterNotNull("inflater", inflater);
    View view = inflater.inflate(2131427405, container, false);
    // The list view is required; if the layout lacks it, its resource name goes into the exception
    // message.
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231322);
    if (recyclerView == null) {
      String resourceName = view.getResources().getResourceName(2131231322);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    this.binding = new ListBinding((ConstraintLayout) view, recyclerView, 0);
    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this, 5);
    this.adapter = multiTypeAdapter;
    ListBinding listBinding = this.binding;
    if (listBinding == null) {
      NullChecks.throwUninitializedProperty("binding");
      throw null;
    } else {
      listBinding.list.setAdapter(multiTypeAdapter);
      Context context = this.m0();
      // Uses its own theme and layout. setCancelable(false) keeps back presses and outside taps
      // from hiding it before a result arrives.
      AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951935);
      builder.setCancelable(false);
      builder.setView(2131427399);
      AlertDialog dialog = builder.create();
      NullChecks.checkValueNotNull("create(...)", dialog);
      this.loadingDialog = dialog;

      // A failed show is ignored, so the fragment still sets itself as the view model's listener,
      // letting the callbacks below receive its results, and still returns its root view.
      try {
         dialog.show();
      } catch (Exception ignored) {
      }

      ((ConsultationViewModel) this.viewModel$delegate.getValue()).listener = this;
      listBinding = this.binding;
      if (listBinding == null) {
         NullChecks.throwUninitializedProperty("binding");
         throw null;
      } else {
         ConstraintLayout root = listBinding.root;
         NullChecks.checkValueNotNull("getRoot(...)", root);
         return root;
      }
   }
}

/**
 * Left empty; the list is filled only from onConsultationListLoaded.
 */
@Override
public final void onListUpdated(List list, boolean flag) {
}

/**
 * The message and detail strings are not displayed. After the loading dialog closes, the user sees
 * the MessageDialog failure view, and any error showing it is swallowed.
 */
@Override
public final void showRetryDialog(String message, String detail) {
   try {
      AlertDialog dialog = this.loadingDialog;
      if (dialog != null) {
         dialog.dismiss();
      }
   } catch (Exception ignored) {
   }

   try {
      (new MessageDialog(this.m0(), 2, 0)).showFailure(this.m0());
   } catch (Exception ignored) {
   }

}

/**
 * Preload and detail results are not used by this list screen.
 */
@Override
public final void onPreloadLoaded(ConsultationPreloadResponse response) {
}

@Override
public final void onDetailLoaded(ConsultationResponse response) {
}

/**
 * Sets U and asks for the list. Results reach this fragment only after Y has made it the view
 * model's listener, and they fill the adapter created there.
 */
@Override
public final void e0() {
   this.U = true;
   ((ConsultationViewModel) this.viewModel$delegate.getValue()).fetchList(new ConsultationListRequest(1, 2));
}

/**
 * The message is shown under a title read from a string resource, and detail is not shown.
 * Failures while building or showing the dialog are swallowed.
 */
@Override
public final void showError(String message, String detail) {
   try {
      AlertDialog dialog = this.loadingDialog;
      if (dialog != null) {
         dialog.dismiss();
      }
   } catch (Exception ignored) {
   }

   try {
      MessageDialog messageDialog = new MessageDialog(this.m0(), 2, 0);
      String title = this.M(2131886182);
      NullChecks.checkValueNotNull("getString(...)", title);
      messageDialog.showMessage(title, message);
   } catch (Exception ignored) {
   }

}
}
