/*
 * Shows the list of consultations that use request arguments 1 and 1 in a RecyclerView, behind a
 * non-cancelable loading dialog. Y inflates its own layout, creates the adapter and the dialog,
 * and makes this fragment the ConsultationViewModel listener. e0 then triggers the fetch. The list
 * callback fills the adapter, and the error callbacks show a MessageDialog. All of these first
 * close the loading dialog. Choosing an item stores it on RequestConsultationDetailActivity and
 * opens that screen through q0.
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

import com.zentano.customer.activities.RequestConsultationDetailActivity;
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

public final class RequestConsultationListFragment extends BaseConsultationFragment implements ConsultationCallback, ConsultationItemListener {
  /**
   * Set in Y; until then it is null.
   */
  public ListBinding binding;

  public MultiTypeAdapter adapter;

  /**
   * Created in Y. Because it cannot be cancelled, only the dismiss calls in the callbacks close
   * it.
   */
  public AlertDialog loadingDialog;

  /**
   * The view model is resolved on the first getValue call rather than in the constructor.
   */
  public final ViewModelLazy viewModel$delegate;

  public RequestConsultationListFragment() {
    final RequestConsultationListFragment fragment = this;
    FragmentEnvironmentHolder environment = new FragmentEnvironmentHolder(4, fragment);
    // One lazy owner value is passed to the store, factory and creation-extras providers, so all
    // three refer to the same owner.
    Lazy ownerLazy = LazyKt.lazy(new LazyViewModelSupplier(environment, 3));
    this.viewModel$delegate = ViewModelHelper.viewModelLazy(fragment, Reflection.getOrCreateKotlinClass(ConsultationViewModel.class), new ViewModelStoreProvider(ownerLazy, 3), new ViewModelFactoryProvider(ownerLazy, 3), new ViewModelCreationExtrasProvider(fragment, ownerLazy, 3));
  }

  @Override
  public final void onConsultationClick(ConsultationVO consultation) {
    Context context = this.m0();
    // Stored in a static field before the intent is passed to q0, so the value is already set when
    // the detail screen is started.
    RequestConsultationDetailActivity.selectedConsultation = consultation;
    this.q0(new Intent(context, RequestConsultationDetailActivity.class));
  }

  @Override
  public final void onConsultationListLoaded(ConsultationListResponse response) {
    // A failing dismiss is swallowed so the adapter update below still runs.
    try {
      AlertDialog dialog = this.loadingDialog;
      if (dialog != null) {
         dialog.dismiss();
      }
   } catch (Exception ignored) {
   }

   ConsultationListVO data = response.getData();
   // A response without data, or a call before Y has built the adapter, leaves the list unchanged.
   if (data != null) {
      BaseListAdapter listAdapter = this.adapter;
      if (listAdapter != null) {
         listAdapter.setItems(data.getConsultationList());
      }
   }

}

/**
 * Nothing but the dismissal happens here; the response is not read.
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
   View view = inflater.inflate(2131427406, container, false);
   // If the inflated layout has no list view, the exception names the missing resource.
   RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231322);
   if (recyclerView == null) {
      String resourceName = view.getResources().getResourceName(2131231322);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
   this.binding = new ListBinding((ConstraintLayout) view, recyclerView, 1);
   MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this, 6);
   this.adapter = multiTypeAdapter;
   ListBinding listBinding = this.binding;
   if (listBinding == null) {
      NullChecks.throwUninitializedProperty("binding");
      throw null;
   } else {
      listBinding.list.setAdapter(multiTypeAdapter);
      Context context = this.m0();
      // The dialog gets its own theme and layout, and setCancelable(false) stops the user from
      // hiding it while the request is pending.
      AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131951935);
      builder.setCancelable(false);
      builder.setView(2131427399);
      AlertDialog dialog = builder.create();
      NullChecks.checkValueNotNull("create(...)", dialog);
      this.loadingDialog = dialog;

      // Errors from show are swallowed, so the fragment still registers as the view model's
      // listener, which lets results reach the callbacks here, and still returns the root view.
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
 * Empty; only onConsultationListLoaded puts items in the adapter.
 */
@Override
public final void onListUpdated(List list, boolean flag) {
}

/**
 * Neither argument is displayed. After the loading dialog closes, the MessageDialog failure view
 * is shown, with exceptions ignored.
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
 * This list does not use preload or detail results.
 */
@Override
public final void onPreloadLoaded(ConsultationPreloadResponse response) {
}

@Override
public final void onDetailLoaded(ConsultationResponse response) {
}

/**
 * Marks U and requests the list. The response fills the adapter only once Y has registered this
 * fragment as the listener and created that adapter.
 */
@Override
public final void e0() {
   this.U = true;
   ((ConsultationViewModel) this.viewModel$delegate.getValue()).fetchList(new ConsultationListRequest(1, 1));
}

/**
 * The title comes from a string resource and the body is the message; detail is ignored, and any
 * exception from the dialog is dropped.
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
