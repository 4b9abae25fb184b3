/*
 * List adapter over a List<T> that supplies count, item and id lookups plus resource helpers; rows
 * are drawn only where a subclass overrides getView.
 */
package com.evravex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseListAdapter<T> extends BaseAdapter {

    protected View rootView;

    protected Context context;

    protected LayoutInflater inflater;

    /**
     * Starts as an empty list; setItems may replace it with null, which getCount treats as zero
     * rows.
     */
    protected List<T> items;

    public BaseListAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<T>();
    }

    public void setItems(List<T> list) {
        // Keeps the caller's list itself, so later changes to it show after the next
        // notifyDataSetChanged.
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int paramInt) {
        return items == null ? null : items.get(paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        return paramInt;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        return paramView;
    }

    public String getString(int resId) {
        return context.getResources().getString(resId);
    }

    public int getColor(int resId) {
        return context.getResources().getColor(resId);
    }

    @SuppressWarnings("unchecked")
    public final <V extends View> V findView(int id) {
        // rootView must be set first; the cast is unchecked, so a wrong V fails with
        // ClassCastException where the result is assigned.
        return (V) rootView.findViewById(id);
    }

}
