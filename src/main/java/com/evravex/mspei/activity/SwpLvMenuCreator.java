package com.evravex.mspei.activity;

import com.evravex.mspei.R;
import com.swipelistview.a_2;
import com.swipelistview.c_2;
import com.swipelistview.d_2;

final class SwpLvMenuCreator implements c_2 {

  final CMYBaseSwpLvActivity activity;

  SwpLvMenuCreator(CMYBaseSwpLvActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(a_2 menu) {
    // create first item
    d_2 openItem = new d_2(
        activity.getApplicationContext());
    // set item background
    openItem.a(R.drawable.delate_button);
    // set item width
    openItem.b(200);
    // set item title
    openItem.a(activity.getResources().getString(R.string.delete));
    openItem.c();
    openItem.d();
    // add to menu
    menu.a(openItem);

    // create second item
    d_2 deleteItem = new d_2(
        activity.getApplicationContext());
    // set item background
    deleteItem.a(R.drawable.common_button_selecter);
    // set item width
    deleteItem.b(200);
    // set item title
    deleteItem.a(activity.getResources().getString(R.string.edit));
    deleteItem.c();
    deleteItem.d();
    // add to menu
    menu.a(deleteItem);
  }

}
