/*
 * Shows the details of one replied consultation taken from the static consultation field. onCreate
 * finishes at once when that field is null; otherwise it inflates activity_consultation_details,
 * checks each required view, and sets up the toolbar, a non-cancelable loading dialog and a
 * vertical ReplyAdapter list. It then registers as the ConsultationViewModel listener and requests
 * the detail by the consultation's id. onDetailLoaded fills the name, date of birth, category,
 * question and reply list, while every other view model callback dismisses the loading dialog and
 * the error callbacks also open a MessageDialog. onDestroy stops audio in the shared media adapter
 * and releases every player kept in the static mediaPlayers list.
 */
package com.zentano.customer.activities;

import app.adapter.BaseListAdapter;
import app.adapter.MediaAdapter;
import app.adapter.ReplyAdapter;
import runtime.NullChecks;
import delegates.MediaDelegate;
import databinding.ConsultationDetailsBinding;
import dialogs.MessageDialog;
import app.ui.handlers.BaseActivity;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ViewModelAccessor;
import app.ui.handlers.ViewModelFactoryProvider;
import holders.CategoryHolder;
import listeners.ConsultationItemListener;
import reflection.Reflection;
import viewholders.AudioViewHolder;
import viewholders.MediaGalleryViewHolder;

import androidx.lifecycle.ViewModelLazy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zentano.customer.R;
import com.zentano.customer.models.ConsultationVO;
import com.zentano.customer.models.ReplyVO;
import com.zentano.customer.network.request.ConsultationDetailRequest;
import com.zentano.customer.network.response.ConsultationListResponse;
import com.zentano.customer.network.response.ConsultationPreloadResponse;
import com.zentano.customer.network.response.ConsultationResponse;
import com.zentano.customer.viewmodels.ConsultationViewModel;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public final class RepliedConsultationDetailsActivity extends BaseActivity implements ConsultationItemListener, MediaDelegate {
    /**
     * Shared by all instances: a raw list of MediaPlayer objects that onDestroy releases and then
     * replaces with an empty list.
     */
    public static ArrayList mediaPlayers = new ArrayList();
    /**
     * Must be set by the caller before the activity starts; onCreate reads only its id and leaves
     * the field as it is.
     */
    public static ConsultationVO consultation;
    public AlertDialog loadingDialog;
    public ConsultationDetailsBinding binding;
    /**
     * ReplyAdapter is also a BaseListAdapter, which onDetailLoaded relies on when it calls
     * setItems.
     */
    public ReplyAdapter adapter;
    public final ViewModelLazy viewModel;

    /**
     * The ViewModelLazy arguments are the class key, a store producer, a factory producer and an
     * extras producer; the view model is created on the first getValue() in onCreate.
     */
    public RepliedConsultationDetailsActivity() {
        ViewModelAccessor factoryProducer = new ViewModelAccessor(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConsultationViewModel.class), new ViewModelAccessor(this, 1), factoryProducer, new ViewModelFactoryProvider(this, 13));
    }

    /**
     * Dismisses the loading dialog if one was built; any exception from dismiss is swallowed, so
     * callers never fail here.
     */
    public final void dismissLoading() {
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectViewModels(bundle);
        // Restored after the process was killed, the static consultation is gone: the screen closes.
        if (consultation == null) {
            finish();
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.activity_consultation_details, null, false);
        // Each required view is looked up in layout order and id keeps the last one tried; the
        // first null jumps to the end of onCreate, whose exception names that view. Views from
        // actions_container through name are only checked for presence and are not kept.
        int id = R.id.actions_container;
        if (((MaterialCardView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.back_button;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.btnPlay;
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.calendar_icon;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.category_name;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.created_on;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.date_of_birth;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.duration;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.name;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                            // The root of the inflated layout is the
                                            // ConstraintLayout itself.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            id = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (recyclerView != null) {
                                                id = R.id.scroll_view;
                                                if (((NestedScrollView) ViewBindings.findChildViewById(view, id)) != null) {
                                                    id = R.id.toolbar_container;
                                                    View toolbarContainer = ViewBindings.findChildViewById(view, id);
                                                    if (toolbarContainer != null) {
                                                        CategoryHolder header = CategoryHolder.bind(toolbarContainer);
                                                        id = R.id.tvDuration;
                                                        AppCompatTextView tvDuration = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvDuration != null) {
                                                            id = R.id.tvName;
                                                            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvName != null) {
                                                                id = R.id.tvQuestion;
                                                                AppCompatTextView tvQuestion = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvQuestion != null) {
                                                                    id = R.id.tvServiceName;
                                                                    AppCompatTextView tvServiceName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvServiceName != null) {
                                                                        // Only the root, the list, the header and the four
                                                                        // tv views are passed to the binding.
                                                                        this.binding = new ConsultationDetailsBinding(root, recyclerView, header, tvDuration, tvName, tvQuestion, tvServiceName);
                                                                        setContentView(root);
                                                                        ConsultationDetailsBinding binding = this.binding;
                                                                        if (binding == null) {
                                                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((AppCompatTextView) binding.header.titleView).setText(getString(R.string.my_replied_consultations));

                                                                        ConsultationDetailsBinding binding2 = this.binding;
                                                                        if (binding2 == null) {
                                                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((Toolbar) binding2.header.toolbar).setNavigationOnClickListener(new ClickDispatcher(4, this));

                                                                        // The loading dialog has no background and cannot be
                                                                        // cancelled; dismissLoading closes it, and every
                                                                        // view model callback and onDestroy call that.
                                                                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.app_no_background_progress_dialog_theme);
                                                                        builder.setCancelable(false);
                                                                        builder.setView(R.layout.dialog_loading);

                                                                        AlertDialog loadingDialog = builder.create();
                                                                        NullChecks.checkNotNullExpressionValue("create(...)", loadingDialog);
                                                                        // Next the activity becomes the view model's
                                                                        // listener, before fetchDetail is called, so the
                                                                        // callbacks below are in place when the request goes
                                                                        // out.
                                                                        this.loadingDialog = loadingDialog;
                                                                        ((ConsultationViewModel) this.viewModel.getValue()).listener = this;
                                                                        // The adapter starts with an empty reply list and
                                                                        // this activity as its media delegate, so the list
                                                                        // is non-null before any detail arrives.
                                                                        ReplyAdapter adapter = new ReplyAdapter();
                                                                        adapter.delegate = this;
                                                                        adapter.replies = new ArrayList<>();
                                                                        this.adapter = adapter;
                                                                        ConsultationDetailsBinding binding4 = this.binding;
                                                                        if (binding4 == null) {
                                                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                                                                        RecyclerView recyclerView2 = (RecyclerView) binding4.recyclerView;
                                                                        recyclerView2.setLayoutManager(manager);
                                                                        recyclerView2.setAdapter(this.adapter);
                                                                        // The dialog is shown before the request so it
                                                                        // covers the whole fetch; a failure to show it is
                                                                        // ignored and the fetch still runs.
                                                                        try {
                                                                            Dialog dialog = this.loadingDialog;
                                                                            if (dialog != null) {
                                                                                dialog.show();
                                                                            }
                                                                        } catch (Exception e) {
                                                                        }
                                                                        ConsultationDetailRequest request = new ConsultationDetailRequest(0, 1, null);
                                                                        // consultation is static and must be set before
                                                                        // launch. If it is null, onCreate has already
                                                                        // closed the screen.
                                                                        ConsultationVO consultationVo = consultation;
                                                                        if (consultationVo != null) {
                                                                            // The request carries only the consultation's id.
                                                                            request.setId(consultationVo.getId());
                                                                            ((ConsultationViewModel) this.viewModel.getValue()).fetchDetail(request);
                                                                        } else {
                                                                            NullChecks.throwUninitializedPropertyAccessException("mConsultationVO");
                                                                            throw null;
                                                                        }
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message gives the full resource name
        // of the id that failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetailLoaded(ConsultationResponse response) {
        // The loading dialog closes first, so a response without data still clears it; with null
        // data the fields keep their layout defaults.
        dismissLoading();
        ConsultationVO vo = response.getData();
        if (vo != null) {
            ConsultationDetailsBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String name = vo.getName();
            binding.name.setText(name);
            binding.dateOfBirth.setText(vo.getDateOfBirth());
            binding.categoryName.setText(vo.getCategoryName());
            binding.question.setText(vo.getQuestion());
            // this.adapter is read twice, once as ReplyAdapter to set replies and once through its
            // BaseListAdapter type for setItems, both with the same list.
            List<ReplyVO> replyList = vo.getReplyList();
            ReplyAdapter replyAdapter = this.adapter;
            if (replyAdapter != null) {
                replyAdapter.replies = replyList;
            }
            BaseListAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.setItems(replyList);
            }
        }
    }

    @Override
    public final void showError(String message, String code) {
        // The loading dialog closes before the MessageDialog opens, with connect_error as the
        // title and the given message as the body.
        dismissLoading();
        try {
            MessageDialog errorDialog = new MessageDialog(this, 2, 0);
            String errorTitle = getString(R.string.connect_error);
            NullChecks.checkNotNullExpressionValue("getString(...)", errorTitle);
            errorDialog.showMessage(errorTitle, message);
        } catch (Exception e) {
        }
    }

    @Override
    public final void showRetryDialog(String message, String code) {
        // Same order as showError: the loading dialog closes, then a MessageDialog opens through
        // show with this activity.
        dismissLoading();
        try {
            MessageDialog messageDialog = new MessageDialog(this, 2, 0);
            messageDialog.show(this);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        // The base teardown runs first; everything after it sits in one try, so an exception at
        // any step ends the remaining cleanup without reaching the caller.
        onDestroyBase();
        try {
            // A request still pending leaves the loading dialog showing; it closes with the screen.
            dismissLoading();
            // Media cleanup runs only once the adapter exists; a screen that finished early
            // because consultation was null skips it.
            if (this.adapter != null) {
                // mediaAdapter is a static field on MediaGalleryViewHolder and so is shared;
                // progress is turned off and queued handler messages with what 1845 are removed
                // before they can be handled.
                MediaAdapter mediaAdapter = MediaGalleryViewHolder.mediaAdapter;
                if (mediaAdapter != null) {
                    mediaAdapter.progressEnabled = false;
                    mediaAdapter.handler.removeMessages(1845);
                    // Playback state is reset only when a player exists: the current holder is
                    // reset, the player is released, and the adapter is left with no player and
                    // activePosition -1.
                    if (mediaAdapter.player != null) {
                        AudioViewHolder holder = mediaAdapter.currentHolder;
                        if (holder != null) {
                            mediaAdapter.resetHolder(holder);
                        }
                        MediaPlayer mediaPlayer = mediaAdapter.player;
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaAdapter.player = null;
                        mediaAdapter.activePosition = -1;
                    }
                }
            }
            // Every player in the static list is released, then the list is swapped for a fresh
            // empty one, so a later destroy does not release the same players again.
            if (mediaPlayers.size() > 0) {
                for (MediaPlayer mediaPlayer : (ArrayList<MediaPlayer>) mediaPlayers) {
                    mediaPlayer.release();
                }
                mediaPlayers = new ArrayList();
            }
        } catch (Exception e) {
        }
    }

    /**
     * These three callbacks only close the loading dialog; this screen shows nothing from their
     * responses.
     */
    @Override
    public final void onConsultationResponse(ConsultationResponse response) {
        dismissLoading();
    }

    @Override
    public final void onConsultationListLoaded(ConsultationListResponse response) {
        dismissLoading();
    }

    @Override
    public final void onPreloadLoaded(ConsultationPreloadResponse response) {
        dismissLoading();
    }

    @Override
    public final void onListUpdated(List list, boolean flag) {
    }
}
