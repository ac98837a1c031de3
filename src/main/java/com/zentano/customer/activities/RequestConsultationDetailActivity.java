/*
 * Shows the details of the consultation held in the static selectedConsultation, which the screen
 * that starts this one must set first, or the screen closes at once. onCreate inflates the layout
 * and checks that each required child view exists. It builds the binding, shows a non-cancellable
 * progress dialog and asks ConsultationViewModel for the details by that consultation's id. The
 * view model answers through the listener methods: onDetailLoaded fills the text views and the
 * payment-status views, the other data callbacks only close the dialog, and the two error
 * callbacks also open a message dialog.
 */
package com.zentano.customer.activities;

import app.compat.ContextHelper;

import app.ui.handlers.ConsultationDetailClickListener;
import app.ui.handlers.BaseActivity;
import app.ui.handlers.ViewModelAccessor;
import app.ui.handlers.ViewModelFactoryProvider;

import app.ui.binding.ConsultationDetailBinding;

import listeners.ConsultationItemListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import reflection.Reflection;

import com.zentano.customer.R;
import com.zentano.customer.models.ConsultationVO;
import com.zentano.customer.network.request.ConsultationDetailRequest;
import com.zentano.customer.network.response.ConsultationListResponse;
import com.zentano.customer.network.response.ConsultationPreloadResponse;
import com.zentano.customer.network.response.ConsultationResponse;
import com.zentano.customer.viewmodels.ConsultationViewModel;
import com.google.android.material.button.MaterialButton;

import app.ui.list.ButtonsBinding;

import dialogs.MessageDialog;

import java.util.List;

import holders.CategoryHolder;

/**
 * RequestConsultationDetailActivity - Shows consultation request details.
 */
public final class RequestConsultationDetailActivity extends BaseActivity implements ConsultationItemListener {

    /**
     * Assigned in onCreate before this activity becomes the view model's listener, so every
     * callback that reads views through it finds it already set.
     */
    public ConsultationDetailBinding binding;
    /**
     * Created in onCreate; the show and dismiss helpers check for null, so calls made before it
     * exists do nothing.
     */
    public AlertDialog progressDialog;
    /**
     * The first getValue call creates the view model and later calls return that same instance, so
     * the listener set in onCreate stays attached to the one that runs fetchDetail.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConsultationViewModel.class), new ViewModelAccessor(this, 3), new ViewModelAccessor(this, 2), new ViewModelFactoryProvider(this, 14));

    /**
     * Static, so it outlives any one instance of this screen and is shared by all of them while
     * the process lives; onCreate reads it for the request id.
     */
    public static ConsultationVO selectedConsultation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before the null check, so the base setup still happens when the screen finishes
        // straight away.
        super.injectViewModels(savedInstanceState);
        // Restored after the process was killed, the static consultation is gone: the screen closes.
        if (selectedConsultation == null) {
            finish();
            return;
        }
        // Inflated with no parent; the view is attached to the window only by setContentView
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_request_consultation_detail, null, false);
        // requireChild throws as soon as an id is missing, so a layout that does not match this
        // code fails here rather than with a null view later.
        MaterialButton btnPaymentStatus = (MaterialButton) requireChild(view, 2131230838);
        ButtonsBinding bottomBar = ButtonsBinding.bind(requireChild(view, 2131230854));
        // views the layout must contain although this screen does not use them directly
        requireChild(view, 2131230934);
        requireChild(view, 2131231066);
        requireChild(view, 2131231070);
        requireChild(view, 2131231071);
        requireChild(view, 2131231072);
        requireChild(view, 2131231075);
        requireChild(view, 2131231076);
        requireChild(view, 2131231077);
        requireChild(view, 2131231079);
        requireChild(view, 2131231106);
        requireChild(view, 2131231112);
        requireChild(view, 2131231113);
        requireChild(view, 2131231114);
        requireChild(view, 2131231121);
        requireChild(view, 2131231122);
        requireChild(view, 2131231123);
        requireChild(view, 2131231124);
        AppCompatTextView tvPaymentStatusLabel = (AppCompatTextView) requireChild(view, 2131231128);
        requireChild(view, 2131231131);
        // The inflated root is itself the ConstraintLayout; a layout with another root type throws
        // ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;
        requireChild(view, 2131231342);
        CategoryHolder toolbar = CategoryHolder.bind(requireChild(view, 2131231476));
        AppCompatTextView tvCategory = (AppCompatTextView) requireChild(view, 2131231495);
        AppCompatTextView tvSecondPersonCity = (AppCompatTextView) requireChild(view, 2131231501);
        AppCompatTextView tvSecondPersonBirthTime = (AppCompatTextView) requireChild(view, 2131231502);
        AppCompatTextView tvSecondPersonDateOfBirth = (AppCompatTextView) requireChild(view, 2131231503);
        AppCompatTextView tvCity = (AppCompatTextView) requireChild(view, 2131231506);
        AppCompatTextView tvBirthTime = (AppCompatTextView) requireChild(view, 2131231507);
        AppCompatTextView tvDateOfBirth = (AppCompatTextView) requireChild(view, 2131231508);
        AppCompatTextView tvName = (AppCompatTextView) requireChild(view, 2131231509);
        AppCompatTextView tvQuestion = (AppCompatTextView) requireChild(view, 2131231512);
        // Arguments are positional, so their order must match the ConsultationDetailBinding
        // constructor exactly.
        binding = new ConsultationDetailBinding(root, btnPaymentStatus, bottomBar, tvPaymentStatusLabel, toolbar,
                tvCategory, tvSecondPersonCity, tvSecondPersonBirthTime, tvSecondPersonDateOfBirth, tvCity,
                tvBirthTime, tvDateOfBirth, tvName, tvQuestion);
        setContentView(root);

        ((AppCompatTextView) binding.toolbar.titleView).setText(getString(R.string.consultation_detail_title));
        setupToolbar();
        // Not cancellable, so back or a tap outside cannot hide it while a request runs; only
        // dismissLoadingDialog closes it.
        progressDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).setCancelable(false).setView(R.layout.progressbar_dialog).create();
        ((ConsultationViewModel) viewModel.getValue()).listener = this;

        ((MaterialButton) binding.bottomBar.button).setOnClickListener(new ConsultationDetailClickListener(this, 1));
        // Shown before fetchDetail, so it is already up when any callback arrives to dismiss it.
        showLoadingDialog();

        // The id set in the next step replaces whatever id this constructor set; the other values
        // go to the server unchanged.
        ConsultationDetailRequest request = new ConsultationDetailRequest(0, 1, null);
        ConsultationVO vo = selectedConsultation;
        // Without a selected consultation the screen cannot request details; onCreate has already
        // closed the screen then.
        if (vo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mConsultationVO");
            throw null;
        }
        request.setId(vo.getId());
        ((ConsultationViewModel) viewModel.getValue()).fetchDetail(request);
    }

    /**
     * Searches the whole tree under root for id; on failure the message carries the resource's
     * full name from getResourceName, not the bare number.
     */
    private static View requireChild(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    private void setupToolbar() {
        ((Toolbar) binding.toolbar.toolbarView).setNavigationOnClickListener(new ConsultationDetailClickListener(this, 0));
    }

    @Override
    public final void onDetailLoaded(ConsultationResponse response) {
        // Dismissed first, so the dialog also closes when the response carries no data.
        dismissLoadingDialog();
        ConsultationVO consultation = response.getData();
        // With no data every view keeps the text it was inflated with.
        if (consultation == null) return;

        binding.tvName.setText(consultation.getName());
        binding.tvCategory.setText(consultation.getCategoryName());
        binding.tvQuestion.setText(consultation.getQuestion());
        binding.tvDateOfBirth.setText(consultation.getDateOfBirth());
        binding.tvBirthTime.setText(consultation.getBirthTime());
        binding.tvCity.setText(consultation.getCityName());
        binding.tvSecondPersonDateOfBirth.setText(consultation.getSecondPersonDateOfBirth());
        binding.tvSecondPersonBirthTime.setText(consultation.getSecondPersonBirthTime());
        binding.tvSecondPersonCity.setText(consultation.getSecondPersonCityName());

        // One flag drives all three views together; GONE also frees their space in the layout.
        boolean showPaymentButton = consultation.getShowPaymentButton();
        ConstraintLayout bottomBar = (ConstraintLayout) binding.bottomBar.container;
        View statusLabel = binding.tvPaymentStatusLabel;
        MaterialButton statusButton = binding.btnPaymentStatus;
        if (showPaymentButton) {
            bottomBar.setVisibility(View.VISIBLE);
            statusLabel.setVisibility(View.VISIBLE);
            statusButton.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
            statusLabel.setVisibility(View.GONE);
            statusButton.setVisibility(View.GONE);
        }

        ((MaterialButton) binding.bottomBar.button).setText(getString(R.string.pay_now));

        // A status of 2 gives the dark blue outline and 3 the green one; any other value, for
        // example 0 or 4, falls to dark orange.
        switch (consultation.getPaymentStatus()) {
            case 2:
                statusButton.setStrokeColor(ContextHelper.getColorStateList(binding.root.getContext(), R.color.blue_text_color_dark));
                break;
            case 3:
                statusButton.setStrokeColor(ContextHelper.getColorStateList(binding.root.getContext(), R.color.green_text_color));
                break;
            default:
                statusButton.setStrokeColor(ContextHelper.getColorStateList(binding.root.getContext(), R.color.orange_color_dark));
                break;
        }
        statusButton.setText(consultation.getPaymentStatusDesc());
    }

    /**
     * Callbacks this screen does not need still close the progress dialog, so a response meant for
     * another screen cannot leave it spinning.
     */
    @Override public final void onConsultationListLoaded(ConsultationListResponse response) { dismissLoadingDialog(); }
    @Override public final void onListUpdated(List list, boolean flag) {}
    @Override public final void onConsultationResponse(ConsultationResponse response) { dismissLoadingDialog(); }
    @Override public final void onPreloadLoaded(ConsultationPreloadResponse response) { dismissLoadingDialog(); }
    @Override
    public final void showError(String message, String errorCode) {
        dismissLoadingDialog();
        // Any exception thrown while building or showing the message dialog is swallowed, so an
        // error response cannot crash the screen.
        try { new MessageDialog(this, 2, 0).showMessage(getString(R.string.error_dialog_title), message); } catch (Exception ignored) {}
    }
    /**
     * Shows the session-expired dialog rather than a message; message and errorCode are not used.
     */
    @Override public final void showRetryDialog(String message, String errorCode) { dismissLoadingDialog(); try { new MessageDialog(this, 2, 0).showSessionExpired(this); } catch (Exception ignored) {} }

    private void showLoadingDialog() { try { if (progressDialog != null) progressDialog.show(); } catch (Exception ignored) {} }
    public final void dismissLoadingDialog() { try { if (progressDialog != null) progressDialog.dismiss(); } catch (Exception ignored) {} }
}
