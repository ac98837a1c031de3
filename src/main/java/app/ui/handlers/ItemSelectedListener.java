/*
 * Handles selection in four spinners of the new-consultation form, chosen by kind: the first and
 * second person's city and township. Each branch compares the new position with the one the
 * activity last stored for that spinner and does nothing when they match, so repeated callbacks
 * for the same item cause no work. A changed city is looked up in the activity's shared cities
 * list and, unless its id is 0, the view model is asked to fetch that city's townships. A changed
 * township is read from the spinner's own adapter.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.zentano.customer.activities.NewConsultationActivity;
import com.zentano.customer.models.CityVO;
import com.zentano.customer.models.TownshipVO;
import com.zentano.customer.viewmodels.ConsultationViewModel;
import runtime.NullChecks;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * 0 is the first city, 1 the second city, 2 the second township, and any other value the first
     * township.
     */
    public final int kind;
    public final NewConsultationActivity activity;

    public ItemSelectedListener(NewConsultationActivity newConsultationActivity, int i) {
        this.kind = i;
        this.activity = newConsultationActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        int i2 = this.kind;
        NewConsultationActivity newConsultationActivity = this.activity;
        switch (i2) {
            case 0:
                if (newConsultationActivity.firstCityPosition != i) {
                    newConsultationActivity.firstCityPosition = i;
                    // Position i indexes the activity's cities list directly, so that list must be
                    // in the same order as the spinner's items.
                    CityVO cityVO = (CityVO) newConsultationActivity.cities.get(i);
                    newConsultationActivity.firstPersonCity = cityVO;
                    NullChecks.checkNotNull(cityVO);
                    Integer id = cityVO.getId();
                    // Only an id equal to 0 skips the township fetch; for a city with id 5 the
                    // view model is asked for the townships of city 5.
                    if (id == null || id.intValue() != 0) {
                        ConsultationViewModel viewModel = newConsultationActivity.getViewModel();
                        CityVO cityVO2 = newConsultationActivity.firstPersonCity;
                        NullChecks.checkNotNull(cityVO2);
                        Integer id2 = cityVO2.getId();
                        NullChecks.checkNotNull(id2);
                        // false marks the request as for the first person; the second-city branch
                        // passes true.
                        viewModel.fetchTownships(id2, false);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (newConsultationActivity.secondCityPosition != i) {
                    newConsultationActivity.secondCityPosition = i;
                    CityVO cityVO3 = (CityVO) newConsultationActivity.cities.get(i);
                    newConsultationActivity.secondPersonCity = cityVO3;
                    NullChecks.checkNotNull(cityVO3);
                    Integer id3 = cityVO3.getId();
                    if (id3 == null || id3.intValue() != 0) {
                        ConsultationViewModel viewModel2 = newConsultationActivity.getViewModel();
                        CityVO cityVO4 = newConsultationActivity.secondPersonCity;
                        NullChecks.checkNotNull(cityVO4);
                        Integer id4 = cityVO4.getId();
                        NullChecks.checkNotNull(id4);
                        viewModel2.fetchTownships(id4, true);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (newConsultationActivity.secondTownshipPosition != i) {
                    newConsultationActivity.secondTownshipPosition = i;
                    // Each township spinner's own list: the shared one holds whichever city was
                    // fetched last.
                    newConsultationActivity.secondPersonTownship = (TownshipVO) adapterView.getItemAtPosition(i);
                    return;
                }
                return;
            default:
                if (newConsultationActivity.firstTownshipPosition != i) {
                    newConsultationActivity.firstTownshipPosition = i;
                    // Same as the second township branch, but it writes the first person's
                    // position and township.
                    newConsultationActivity.firstPersonTownship = (TownshipVO) adapterView.getItemAtPosition(i);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
