/*
 * Spinner adapter over a String array that shows both the closed spinner and its drop-down rows as
 * 14sp grey text in the platform's built-in layouts.
 */
package com.galretix.czqb.module.home.viewControl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class StringSpinnerAdapter extends ArrayAdapter {

    /**
     * The same array is given to the superclass, so the item count and the text shown come from
     * one source.
     */
    private Context context;
    private String[] items;

    public StringSpinnerAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_spinner_item, items);
        this.context = context;
        this.items = items;
    }

    /**
     * Reuses convertView when one is passed, otherwise inflates the built-in drop-down row, then
     * restyles text1, the id that layout provides.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(items[position]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#555555"));
        return convertView;
    }

    /**
     * Same as getDropDownView but for the closed spinner, using the built-in simple_spinner_item
     * layout.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(items[position]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#555555"));
        return convertView;
    }
}
