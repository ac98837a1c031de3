package p0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** {@link RecyclerView.ViewHolder} under its short name: the holder type of the app's adapters. */
public abstract class f0_2 extends RecyclerView.ViewHolder {

    public f0_2(View itemView) {
        super(itemView);
    }
}
