/*
 * Lists cities or townships in a spinner with the platform's simple spinner layouts. It replaces
 * each row's text, both closed and dropped down, with the item's getName(). The kind set at
 * construction decides which model class every item is cast to.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zentano.customer.models.CityVO;
import com.zentano.customer.models.TownshipVO;

import java.util.List;

/** Spinner adapter over a city list (kind 0) or a township list (kind 1), showing the names. */
public final class LocationSpinnerAdapter extends ArrayAdapter<Object> {

    /**
     * 0 casts items to CityVO and any other value to TownshipVO; a list of the other type throws
     * ClassCastException when a row is drawn.
     */
    public final int kind;

    public LocationSpinnerAdapter(Context context, List items, int kind) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.kind = kind;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return showName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return showName(super.getDropDownView(position, convertView, parent), position);
    }

    private View showName(View view, int position) {
        Object item = getItem(position);
        String name = kind == 0 ? ((CityVO) item).getName() : ((TownshipVO) item).getName();
        ((TextView) view).setText(name);
        return view;
    }
}
