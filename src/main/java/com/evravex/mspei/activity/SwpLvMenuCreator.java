package com.evravex.mspei.activity;

import com.evravex.mspei.R;
import com.swipelistview.SwipeMenu;
import com.swipelistview.SwipeMenuCreator;
import com.swipelistview.SwipeMenuItem;

final class SwpLvMenuCreator implements SwipeMenuCreator {

  final CMYBaseSwpLvActivity activity;

  SwpLvMenuCreator(CMYBaseSwpLvActivity activity) {
    this.activity = activity;
  }

  @Override
  public void create(SwipeMenu menu) {
    // create first item
    SwipeMenuItem deleteItem = new SwipeMenuItem(
        activity.getApplicationContext());
    // set item background
    deleteItem.setBackground(R.drawable.delate_button);
    // set item width
    deleteItem.setWidth(200);
    // set item title
    deleteItem.setTitle(activity.getResources().getString(R.string.delete));
    deleteItem.setDefaultTitleSize();
    deleteItem.setDefaultTitleColor();
    // add to menu
    menu.addMenuItem(deleteItem);

    // create second item
    SwipeMenuItem editItem = new SwipeMenuItem(
        activity.getApplicationContext());
    // set item background
    editItem.setBackground(R.drawable.common_button_selecter);
    // set item width
    editItem.setWidth(200);
    // set item title
    editItem.setTitle(activity.getResources().getString(R.string.edit));
    editItem.setDefaultTitleSize();
    editItem.setDefaultTitleColor();
    // add to menu
    menu.addMenuItem(editItem);
  }

}
