/*
 * Hosts the signed-in home screen. onCreate connects the bottom navigation bar to the fragment nav
 * host, then either sends the user to login when no stored user exists, or fills the side drawer
 * with a fixed menu and a header showing that user's details. Taps on drawer items come back
 * through onProfileClick, which picks the next screen or the logout dialog by item id. The user
 * field is read once in onCreate and decides both whether the header is filled and whether
 * showLogoutDialog shows a dialog or only a toast.
 */
package com.zentano.customer.activities

import app.adapter.MultiTypeAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickActionListener
import app.ui.handlers.DialogDismissListener
import app.ui.handlers.IntentFactory
import app.ui.handlers.MainClickListener
import dialogs.MessageDialog
import com.zentano.customer.R
import com.zentano.customer.models.ProfileVO
import com.zentano.customer.models.UserVO
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import databinding.ActivityMainBinding
import app.lambdas.TaskListener
import delegates.MainDelegate
import delegates.ProfileDelegate
import app.support.AppContextHolder

class MainActivity : BaseActivity(), MainDelegate, ProfileDelegate {

	private lateinit var binding: ActivityMainBinding
	private var user: UserVO? = null
	private var navController: NavHostController? = null
	private var menuAdapter: MultiTypeAdapter? = null
	private var menuList: ArrayList<ProfileVO> = ArrayList<ProfileVO>()
	/**
	 * registerForActivityResult must be called before the activity is started, so it is done here
	 * in a property initializer, which runs when the activity is constructed.
	 */
	private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), TaskListener(4, this))

	override fun onProfileClick(vo: ProfileVO) {
		// closeDrawer toggles the drawer, so this call closes it only because the tapped item sits
		// inside a drawer that is already open.
		closeDrawer()
		// Menu ids as built in onCreate: 2 contact us, 3 privacy policy, 4 change password, 5 language, 6 logout
		when (vo.id) {
			3 -> {
				// The !! throws if AppContextHolder has no instance yet, so the app holder must be
				// set up before this menu is used.
				val preferences = AppContextHolder.instance!!.getSharedPreferences("astrologyGarden", Context.MODE_PRIVATE)
				val url = preferences.getString("astrologyGardenPrivacyPolicy", "")!!
				val title = resources.getString(R.string.profile_privacy)
				startActivity(IntentFactory.createWebViewIntent(this, url, title))
			}

			5 -> {
				// The static delegate is set before the screen starts, so ChangeLanguageActivity
				// can call back into this activity.
				ChangeLanguageActivity.mMainDelegate = this
				startActivity(Intent(this, ChangeLanguageActivity::class.java))
			}

			2 -> startActivity(ContactUsActivity.Companion.createScreenIntent(this))
			4 -> startActivity(ChangePasswordActivity.Companion.getIntentFor(this))
			6 -> showLogoutDialog()
			else -> showToast("Coming Soon")
		}
	}

	// Toggles the navigation drawer: closes it when open, opens it otherwise.
	fun closeDrawer() {
		if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
			binding.drawerLayout.closeDrawer(GravityCompat.START)
		} else {
			binding.drawerLayout.openDrawer(GravityCompat.START)
		}
	}

	/**
	 * Only 1, 2 and 3 are mapped; other values do nothing. Because bottomNav is wired with
	 * setupWithNavController, changing selectedItemId also navigates to that tab's destination.
	 */
	fun selectBottomTab(index: Int) {
		when (index) {
			1 -> binding.bottomNav.selectedItemId = R.id.bottomNavDashboard
			2 -> binding.bottomNav.selectedItemId = R.id.bottomNavSetting
			3 -> binding.bottomNav.selectedItemId = R.id.bottomNavWallet
		}
	}

	fun showLogoutDialog() {
		// With no user, no dialog is built and only the toast is shown. The confirm button hands
		// off to ClickActionListener with code 0, and cancel dismisses the dialog.
		user?.let {
			MessageDialog(this, 2, 0).build(getString(R.string.logout_confirmation)).apply {
				show()
				findViewById<MaterialButton>(R.id.btnConfirm_082).setOnClickListener(ClickActionListener(this, 0, this@MainActivity))
				findViewById<MaterialButton>(R.id.btnCancel_07e).setOnClickListener(DialogDismissListener(this, 1))
			}
		} ?: showToast("You are already logout")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The view models are injected before the layout is inflated and the views are bound.
		injectViewModels(savedInstanceState)
		binding = ActivityMainBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// The cast throws if navGraph is not a NavHostFragment. The controller must exist before
		// bottomNav is wired on the next line.
		navController = (supportFragmentManager.findFragmentById(R.id.navGraph) as NavHostFragment).navController as NavHostController
		binding.bottomNav.setupWithNavController(navController!!)
		user = AppContextHolder.getUser()
		// finish does not return from onCreate, so the version label, toolbar listeners and
		// permission check below still run before the activity closes.
		if (user == null) {
			startActivity(LoginActivity.Companion.getIntentFor(this))
			finish()
		} else {
			menuAdapter = MultiTypeAdapter(this)
			binding.drawerList.rvDrawerMenu.apply {
				layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.VERTICAL, false)
				adapter = menuAdapter
			}
			// Items are added in display order, and their ids must match the cases in
			// onProfileClick.
			menuList = ArrayList()
			val contactUsItem = ProfileVO().apply {
				id = 2
				name = getString(R.string.profile_contact_us).orEmpty()
				imagePath = R.drawable.ic_profile_menu_contact_us
			}
			val privacyItem = ProfileVO().apply {
				id = 3
				name = getString(R.string.profile_privacy).orEmpty()
				imagePath = R.drawable.ic_profile_menu_privacy_policy
			}
			val changePasswordItem = ProfileVO().apply {
				id = 4
				name = getString(R.string.profile_change_password).orEmpty()
				imagePath = R.drawable.ic_profile_menu_change_pass
			}
			val languageItem = ProfileVO().apply {
				id = 5
				name = getString(R.string.profile_language).orEmpty()
				imagePath = R.drawable.ic_profile_menu_lang
			}
			val logoutItem = ProfileVO().apply {
				id = 6
				name = getString(R.string.profile_logout).orEmpty()
				imagePath = R.drawable.ic_profile_menu_logout
				// Only the logout entry sets a text color, which makes it stand out from the other
				// entries.
				textColor = "#E61A23"
			}
			menuList.apply {
				add(contactUsItem)
				add(privacyItem)
				add(changePasswordItem)
				add(languageItem)
				add(logoutItem)
			}
			menuAdapter?.setItems(menuList)
			// Any exception while filling the header is shown as a toast. If the exception has no
			// message, toString turns it into the text "null".
			try {
				user?.let {
					(binding.navDrawerMenu.getHeaderView(0).findViewById<AppCompatTextView>(R.id.tvDrawerMenuName)).apply { text = it.name }
					(binding.navDrawerMenu.getHeaderView(0).findViewById<AppCompatTextView>(R.id.tvDrawerMenuMobile)).apply { text = it.phoneNo }
					(binding.navDrawerMenu.getHeaderView(0).findViewById<AppCompatTextView>(R.id.tvDrawerMenuPoints)).apply { text = it.pointBalanceText }
					(binding.navDrawerMenu.getHeaderView(0).findViewById<MaterialButton>(R.id.btnDrawerMenuEditProfile)).apply { setOnClickListener(MainClickListener(this@MainActivity, 2)) }
					Glide.with(binding.root).load(it.profileImage).placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user).circleCrop().into(binding.navDrawerMenu.getHeaderView(0).findViewById<ImageView>(R.id.ivDrawerMenuUserImage))
				}
			} catch (e: Exception) {
				showToast(e.message.toString())
			}
		}
		// The version text is built from the string resource followed by a fixed suffix.
		binding.drawerList.tvAppVersion.text = getString(R.string.title_version) + "1.0"
		binding.toolBar.toolbar.setNavigationOnClickListener(MainClickListener(this, 0))
		binding.toolBar.toolBarNotification.setOnClickListener(MainClickListener(this, 1))
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
				permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
			}
		}
	}

	companion object Factory {
		/** This screen's intent factory (TypedFactory kind 4), as the Java callers name it. */
		@JvmField val Companion = app.ui.handlers.TypedFactory(4)
	}
}
