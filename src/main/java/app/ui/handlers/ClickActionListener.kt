/*
 * Handles clicks for many screens through one listener class: the constructor's kind picks a
 * branch, and target and payload are cast to the types that branch expects, so a mismatched kind
 * or type fails with a ClassCastException at click time. The branches cover logout from a dialog,
 * validating and sending a new consultation request, and forwarding list-item clicks to a view
 * holder's delegate. Others launch detail, zoom, dialer, mail and link screens, copy an account
 * number, or build a plan confirmation dialog. Some hand data to the next screen through static
 * fields on the target activity's companion, which are written before startActivity.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import viewholders.ArticleViewHolder
import viewholders.MultiTypeViewHolder
import app.callbacks.ConsultationCallback
import delegates.ConsultationCallback as ConsultationDelegate
import delegates.ProfileDelegate
import app.support.AppContextHolder
import com.zentano.customer.R
import com.zentano.customer.activities.CategoryActivity
import com.zentano.customer.activities.ContactUsActivity
import com.zentano.customer.activities.LoginActivity
import com.zentano.customer.activities.MainActivity
import com.zentano.customer.activities.NewConsultationActivity
import com.zentano.customer.activities.NotificationActivity
import com.zentano.customer.activities.NotificationDetailActivity
import com.zentano.customer.activities.PaymentActivity
import com.zentano.customer.activities.RepliedConsultationDetailsActivity
import com.zentano.customer.activities.SelectedCategoryActivity
import com.zentano.customer.activities.WebViewActivity
import com.zentano.customer.activities.ZoomImageActivity
import com.zentano.customer.models.ArticlesVO
import com.zentano.customer.models.CategoryVO
import com.zentano.customer.models.ConsultationVO
import com.zentano.customer.models.ContactVO
import com.zentano.customer.models.MediaVO
import com.zentano.customer.models.NotificationVO
import com.zentano.customer.models.PaymentMethodVO
import com.zentano.customer.models.PlanVO
import com.zentano.customer.models.ProfileVO
import com.zentano.customer.network.request.ConsultationRequest
import com.google.android.material.button.MaterialButton
import F2.o_2

/** Shared click handler; [kind] selects the action performed with [target] and [payload]. */
class ClickActionListener(
    private val target: Any,
    private val kind: Int,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Logout from a dialog clears the whole preferences file, then opens login in a fresh
            // task. NEW_TASK with CLEAR_TASK removes every existing activity so Back cannot return
            // to the signed-in screens, and finish() also ends the calling activity at once.
            0 -> {
                val dialog = target as Dialog
                val activity = payload as MainActivity
                dialog.dismiss()
                val pref = AppContextHolder.instance!!.getSharedPreferences("astrologyGarden", Context.MODE_PRIVATE)
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so any later read in this process already sees the cleared values.
                pref.edit().clear().apply()
                val sIntent = Intent(activity, LoginActivity::class.java)
                sIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                sIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(sIntent)
                activity.finish()
            }
            1 -> {
                val dialog = target as Dialog
                val activity = payload as NewConsultationActivity
                dialog.dismiss()
                // Only the first empty field, in the order name, phone, topic, gets an
                // error. A null text counts as empty. The dialog has already been dismissed either
                // way.
                if (activity.binding.etName.text?.isEmpty() != false) {
                    activity.binding.etName.error = activity.getString(2131886335)
                } else if (activity.binding.etPhone.text?.isEmpty() != false) {
                    activity.binding.etPhone.error = activity.getString(2131886357)
                } else if (activity.binding.etTopic.text?.isEmpty() != false) {
                    activity.binding.etTopic.error = activity.getString(2131886414)
                } else {
                    try {
                        // Any exception from showing the loading dialog is swallowed, so the
                        // request below is still sent.
                        activity.loadingDialog?.show()
                    } catch (ex: Exception) {
                    }
                    // The category id comes from the static selectedCategory, while
                    // selectedCategoryId is passed separately below; both are read from
                    // NewConsultationActivity's companion state at send time.
                    val catId = NewConsultationActivity.selectedCategory.id
                    // A city or township left unset is sent as id 1, while one that is set but has
                    // a null id throws from !!. For example, a null secondPersonTownship puts 1 in
                    // that slot.
                    val consultationPlainRequest = ConsultationRequest(
                        activity.firstPersonBirthTime,
                        catId,
                        activity.firstPersonCity?.let { it.id!! } ?: 1,
                        activity.firstPersonBirthDate,
                        activity.firstPersonGender,
                        activity.binding.etName.text.toString(),
                        activity.binding.etPhone.text.toString(),
                        NewConsultationActivity.selectedCategoryId,
                        activity.secondPersonBirthTime,
                        activity.secondPersonCity?.let { it.id!! } ?: 1,
                        activity.secondPersonBirthDate,
                        activity.secondPersonTownship?.let { it.id!! } ?: 1,
                        activity.binding.etTopic.text.toString(),
                        activity.firstPersonTownship?.let { it.id!! } ?: 1,
                        activity.secondPersonGender
                    )
                    // The view model is cast to ConsultationViewModel, and its apiService call is
                    // queued asynchronously; ConsultationCallback with kind 0 receives the
                    // response, so this click returns before any result arrives.
                    val model = activity.viewModelLazy.value as com.zentano.customer.viewmodels.ConsultationViewModel
                    try {
                        model.apiService.consultation(consultationPlainRequest)
                            .enqueue(ConsultationCallback(model, 0) as retrofit2.Callback<com.zentano.customer.network.response.ConsultationResponse>)
                    } catch (e: Exception) {
                        // Only exceptions thrown while building or enqueueing the call land here,
                        // and network failures go to the callback instead. The message is parsed
                        // by IntentFactory.parseErrorMessage and reported with code "-1".
                        model.listener?.showError(IntentFactory.parseErrorMessage(e.message.toString()), "-1")
                    }
                }
            }
            // Same logout as kind 0, but from an AlertDialog and a plain Context. NEW_TASK is
            // required when the context is not an Activity, and no activity is finished here.
            2 -> {
                val dialog = target as AlertDialog
                val ctx = payload as Context
                dialog.dismiss()
                val pref = AppContextHolder.instance!!.getSharedPreferences("astrologyGarden", Context.MODE_PRIVATE)
                pref.edit().clear().apply()
                val i = Intent(ctx, LoginActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                ctx.startActivity(i)
            }
            // Article rows leave the whole action to the holder's delegate.
            3 -> {
                val vh = target as ArticleViewHolder
                val item = payload as ArticlesVO
                vh.delegate.onArticleClick(item)
            }
            // The chosen category goes through the static
            // SelectedCategoryActivity.selectedCategory rather than an intent extra, so it must be
            // assigned before startActivity. CategoryActivity is finished so that Back skips it.
            4 -> {
                val vh = target as MultiTypeViewHolder
                val item = payload as CategoryVO
                val activity = vh.delegate as CategoryActivity
                SelectedCategoryActivity.selectedCategory = item
                val intent = Intent(activity, SelectedCategoryActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            // ZoomImageActivity takes its image through static fields; each launch sets the new
            // URL and sets clearImage to false.
            5 -> {
                val vh = target as MultiTypeViewHolder
                val data = payload as MediaVO
                val activity = vh.delegate as RepliedConsultationDetailsActivity
                ZoomImageActivity.imageUrl = data.mediaFile
                ZoomImageActivity.clearImage = false
                val sIntent = Intent(activity, ZoomImageActivity::class.java)
                activity.startActivity(sIntent)
            }
            6 -> {
                val vh = target as MultiTypeViewHolder
                val item = payload as ContactVO
                val activity = vh.delegate as ContactUsActivity
                // item.id picks the channel: 1 opens the dialer prefilled with the number
                // (ACTION_DIAL needs no call permission), 2 offers a chooser for a plain-text
                // message addressed to the contact, and 3 opens the link in the web view under the
                // item's title. Any other id does nothing.
                when (item.id) {
                    1 -> {
                        val phoneNumber = item.contactInformation.toString()
                        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                        activity.startActivity(callIntent)
                    }
                    2 -> {
                        val emailIntent = Intent()
                        emailIntent.action = Intent.ACTION_SEND
                        emailIntent.type = "text/plain"
                        // EXTRA_EMAIL expects a String array, hence the one-element array.
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(item.contactInformation))
                        activity.startActivity(Intent.createChooser(emailIntent, "Choose a way to share:"))
                    }
                    3 -> {
                        val intent = IntentFactory.createWebViewIntent(
                            activity,
                            item.contactInformation.toString(),
                            item.title.toString()
                        )
                        activity.startActivity(intent)
                    }
                }
            }
            7 -> {
                val vh = target as MultiTypeViewHolder
                val item = payload as NotificationVO
                val activity = vh.delegate as NotificationActivity
                // A null notification id is sent as 0.
                activity.startActivity(
                    NotificationDetailActivity.Companion.createIntentWithId(activity, item.id ?: 0)
                )
            }
            8 -> {
                val vh = target as MultiTypeViewHolder
                val item = payload as PaymentMethodVO
                val activity = vh.delegate as PaymentActivity
                // toString() on a null accountNo yields the text "null", which would then be the
                // text copied.
                val accountNo = item.accountNo.toString()
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("AccountNumber", accountNo)
                clipboard.setPrimaryClip(clip)
                activity.showToast("Copied Account No")
            }
            // Stores the tapped plan, then builds the confirmation dialog only when the activity
            // has none cached; while a dialog is cached, later taps only update selectedPlan.
            9 -> {
                val vh = target as MultiTypeViewHolder
                val item = payload as PlanVO
                val activity = vh.delegate as SelectedCategoryActivity
                activity.selectedPlan = item
                if (activity.confirmDialog == null) {
                    val price = item.priceText.toString()
                    val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null)
                    val dialog = AlertDialog.Builder(activity).setView(dialogView).create()
                    if (dialog != null) {
                        // Removes the default window background so only the inflated layout is
                        // drawn, and MATCH_PARENT width stretches the dialog across the screen.
                        dialog.window!!.setBackgroundDrawable(
                            ColorDrawable(app.compat.ColorCompat.getColor(activity, android.R.color.transparent))
                        )
                        dialog.window!!.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    dialog.show()
                    dialog.setCancelable(false)
                    val tvAmount = dialogView.findViewById<AppCompatTextView>(R.id.amount_)
                    tvAmount.text = price
                    activity.confirmDialog = dialog
                    dialog.show()
                    // The buttons are looked up after show() because an AlertDialog installs its
                    // content view only when first shown. Both listeners share the dialog and
                    // activity and differ only by kinds 1 and 2.
                    val btnApply = dialog.findViewById<MaterialButton>(R.id.btn_apply)
                    btnApply.setOnClickListener(CategoryPlanDialogClickListener(dialog, activity, 1))
                    val ivClose = dialog.findViewById<AppCompatImageView>(R.id.iv_close)
                    ivClose.setOnClickListener(CategoryPlanDialogClickListener(dialog, activity, 2))
                }
            }
            10 -> {
                val vh = target as MultiTypeViewHolder
                val item = payload as ProfileVO
                (vh.delegate as ProfileDelegate).onProfileClick(item)
            }
            // Kinds 11 and 12 behave identically: each casts the holder's delegate to the
            // consultation delegate and passes the item.
            11 -> {
                val vh = target as MultiTypeViewHolder
                val item = payload as ConsultationVO
                (vh.delegate as ConsultationDelegate).onConsultationClick(item)
            }
            12 -> {
                val vh = target as MultiTypeViewHolder
                val item = payload as ConsultationVO
                (vh.delegate as ConsultationDelegate).onConsultationClick(item)
            }
            13 -> {
                val vh = target as MultiTypeViewHolder
                val item = payload as ContactVO
                val activity = vh.delegate as ContactUsActivity
                // Social links by item.id: 1 builds a page address from both contact fields, 2 and
                // 4 open the stored link as is, and 3 targets the Instagram app first. Failures in
                // 1 and 2 show a toast instead of leaving the screen.
                when (item.id) {
                    1 -> {
                        val pageUrl = item.contactInformation.toString()
                        val pageId = item.contactInformation2.toString()
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            // getFacebookPageUrl receives both the page URL and the page id and
                            // returns the address to view.
                            intent.data = Uri.parse(ContactUsActivity.getFacebookPageUrl(activity, pageUrl, pageId))
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(activity, "Please check url ", Toast.LENGTH_SHORT).show()
                        }
                    }
                    2 -> {
                        val link = item.contactInformation.toString()
                        try {
                            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                            activity.startActivity(webIntent)
                        } catch (e: Exception) {
                            Toast.makeText(activity, "Please check url ", Toast.LENGTH_SHORT).show()
                        }
                    }
                    3 -> {
                        val link = Uri.parse(item.contactInformation.toString())
                        val insta = Intent(Intent.ACTION_VIEW, link)
                        // Restricting the intent to the Instagram package makes startActivity
                        // throw ActivityNotFoundException when that app is absent. That exception
                        // triggers the unrestricted view intent below with a fixed address.
                        insta.setPackage("com.instagram.android")
                        try {
                            activity.startActivity(insta)
                        } catch (e: ActivityNotFoundException) {
                            activity.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/USER"))
                            )
                        }
                    }
                    4 -> {
                        val link = item.contactInformation
                        val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        activity.startActivity(linkIntent)
                    }
                }
            }
            else -> {
                // Any other kind runs the listener carried in payload first and only then calls
                // into target with 1.
                val wrapper = target as o_2
                val listener = payload as View.OnClickListener
                listener.onClick(v)
                wrapper.a(1)
            }
        }
    }
}
