/*
 * Reacts to spinner selections for three kinds of target, chosen by classId and cast from target.
 * 0 handles a city choice on the profile editing screen, 1 a township choice on the same screen,
 * and any other value a SpinnerDropdown widget. A new city is stored from the screen's items list
 * and its townships are requested through ProfileViewModel, with the reply going to
 * ProfileCallback. A new township is only stored from the townships list. Both use the last stored
 * position to ignore repeats.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.view.View;
import android.widget.AdapterView;

import app.ui.widgets.DropdownPopup;
import app.ui.widgets.SpinnerDropdown;

import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.models.CityVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.network.request.GetTownshipByCityIdRequest;
import com.zentano.customer.viewmodels.ProfileViewModel;

import app.callbacks.ProfileCallback;
import listeners.ProfileActivityListener;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int classId;
    public final Object target;

    /**
     * target must match classId: an EditProfileActivity for 0 and 1 and a SpinnerDropdown
     * otherwise, or the casts throw a ClassCastException.
     */
    public SpinnerItemSelectedListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.classId) {
            case 0:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                // cityPosition holds the last city position. Re-reporting the same position, as a spinner
                // does on layout, skips a new township request.
                if (editProfileActivity.cityPosition != i) {
                    editProfileActivity.cityPosition = i;
                    // The position indexes items directly, so the spinner's adapter must list the
                    // same cities in the same order.
                    editProfileActivity.selectedCity = (CityVO) editProfileActivity.items.get(i);
                    ProfileViewModel profileViewModel = (ProfileViewModel) editProfileActivity.profileViewModel.getValue();
                    CityVO cityVO2 = editProfileActivity.selectedCity;
                    Intrinsics.checkNotNull(cityVO2);
                    Integer id = cityVO2.getId();
                    // A city without an id makes checkNotNull throw before any request is made.
                    Intrinsics.checkNotNull(id);
                    int intValue = id.intValue();
                    try {
                        // ProfileCallback with id 1 receives the township reply. The stored
                        // township and townshipPosition are not reset here.
                        profileViewModel.apiService.getTownshipByCityId(new GetTownshipByCityIdRequest(intValue)).enqueue(new ProfileCallback(profileViewModel, 1));
                        return;
                    } catch (Exception e) {
                        // Only an exception thrown while building or enqueuing the call arrives
                        // here. It is shown in the screen's error dialog with code -1 when a
                        // listener is set.
                        ProfileActivityListener profileActivityListener = profileViewModel.listener;
                        if (profileActivityListener != null) {
                            ((EditProfileActivity) profileActivityListener).showErrorDialog(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                EditProfileActivity editProfileActivity2 = (EditProfileActivity) this.target;
                // townshipPosition plays the same role for townships as cityPosition does for cities. Selecting a
                // township sends no request.
                if (editProfileActivity2.townshipPosition != i) {
                    editProfileActivity2.townshipPosition = i;
                    // The position indexes the screen's townships list, which must match the
                    // township spinner's adapter item for item.
                    editProfileActivity2.selectedTownship = (TownshipVO) editProfileActivity2.townships.get(i);
                    return;
                }
                return;
            default:
                // The popup's selection stays hidden until a real item is chosen.
                if (i != AdapterView.INVALID_POSITION) {
                    // popup can be null, and in that case nothing happens.
                    DropdownPopup dropdownPopup = ((SpinnerDropdown) this.target).popup;
                    if (dropdownPopup != null) {
                        dropdownPopup.setListSelectionHidden(false);
                    }
                }
                return;
        }
    }

    /**
     * Nothing is done when the selection clears, so the stored positions and selected items keep
     * their last values.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
