/*
 * Adapts text items to a spinner, styling both the closed view and the dropdown rows. Items come
 * from an array or list kept in mData, which getItem and getData read. Both views are end-aligned
 * in the theme's primary text colour. The closed view uses a bold font and shows "-" as the
 * not_set string, while the dropdown uses the default typeface at 16 sp.
 */
package com.brasarix.androidclient.ui.controls;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.themes.ThemeManager;
import com.brasarix.core.ui.util.TypefaceCache;

import java.util.Arrays;
import java.util.List;

public class SenseSpinnerAdapter extends ArrayAdapter<CharSequence> {

    private final List<CharSequence> mData;

    public SenseSpinnerAdapter(@NonNull Context context, int resource, @NonNull CharSequence[] objects) {
        super(context, resource, objects);
        // Arrays.asList gives a fixed-size list backed by the array, so the list from getData
        // can't grow with this constructor.
        this.mData = Arrays.asList(objects);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public SenseSpinnerAdapter(@NonNull Context context, int resource, @NonNull List<CharSequence> objects) {
        super(context, resource, objects);
        // Keeps the caller's list itself, so changes the caller makes show in getItem and getData.
        this.mData = objects;
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The cast holds as long as the dropdown resource is a plain TextView, as
        // simple_spinner_dropdown_item is.
        final TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        textView.setTextColor(ThemeManager.INSTANCE.textPrimary());
        textView.setTypeface(TypefaceCache.INSTANCE.getDefault(getContext()));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return textView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        textView.setTypeface(TypefaceCache.INSTANCE.getTypeface(textView.getContext(), R.font.circular_std_bold));
        textView.setTextColor(ThemeManager.INSTANCE.textPrimary());
        // Only the closed view substitutes the not_set text; dropdown rows still show "-".
        if (textView.getText().equals("-")) {
            textView.setText(getContext().getString(R.string.not_set));
        }
        return textView;
    }

    @Nullable
    @Override
    public CharSequence getItem(int position) {
        // Reads mData rather than the adapter's own storage.
        return this.mData.get(position);
    }

    public List<CharSequence> getData() {
        return this.mData;
    }
}
