/*
 * Holds a header, two radio options and a footer for one choice row, all in final fields assigned
 * once by the constructor.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import holders.CategoryHolder;

/** Binding for a row with two radio options. */
public final class ChoiceBinding {

    public final CategoryHolder header;
    public final AppCompatRadioButton optionOne;
    public final AppCompatRadioButton optionTwo;
    public final CategoryHolder footer;

    /**
     * Both options share one type, so argument order alone decides which view becomes optionOne
     * and which becomes optionTwo; a swap still compiles.
     */
    public ChoiceBinding(
        ConstraintLayout constraintLayout,
        CategoryHolder header,
        AppCompatRadioButton optionOne,
        AppCompatRadioButton optionTwo,
        CategoryHolder footer
    ) {
        this.header = header;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.footer = footer;
    }
}
