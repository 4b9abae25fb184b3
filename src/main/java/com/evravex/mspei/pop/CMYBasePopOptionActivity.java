/*
 * Base for pop-up screens that pick one entry per wheel from string lists. A subclass stores its
 * lists in options and calls this initViews, which builds one wheel and one WheelArrayAdapter per
 * list and wires the two text views. Only the cancel view acts, by calling onActionRightClick so
 * the subclass can read the wheels. goBack and outside touches do nothing, so the screen closes
 * only through the subclass.
 */
package com.evravex.mspei.pop;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evravex.mspei.R;
import com.evravex.mspei.activity.CMYActivity;
import com.evravex.mspei.util.AppUtils;
import com.wheel.WheelListener;
import com.wheel.WheelView;
import com.wheel.adapter.WheelArrayAdapter;

public abstract class CMYBasePopOptionActivity extends CMYActivity implements WheelListener{

	protected int columnCount = 1;
	
	protected int initialIndex = 0;
	
	private TextView confirmView=null;
	
	private TextView cancelView=null;
	
	private LinearLayout optionsContainer=null;
	
	protected WheelView[] wheels=null;
	
	protected WheelArrayAdapter<?>[] adapters=null;
	
	protected Object[][] options=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.layout_cmy_pop_date_wheels);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initViews() {
		final int height=AppUtils.getScreenHeight(context);
		if(options!=null){
			columnCount = options.length;
		}
		// Sized as in the date picker: the width is the screen height divided by the column count,
		// with an equal weight of 1.0 for each wheel.
		LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(height/columnCount,LinearLayout.LayoutParams.WRAP_CONTENT,1.0F);
		optionsContainer = (LinearLayout)this.findViewById(R.id.cmy_pop_wheel_container);
		wheels = new WheelView[columnCount];
		adapters = new WheelArrayAdapter[columnCount];
		for(int n=0;n<columnCount;n++){
			wheels[n]=new WheelView(context);
			// Each row must really be a String[], not just an array holding strings, or this cast
			// throws ClassCastException.
			adapters[n] = new WheelArrayAdapter<String>(context,(String[])options[n]);
			wheels[n].setViewAdapter(adapters[n]);
			// Lists with more than three entries start at position 4, whatever initialIndex holds;
			// shorter lists keep the wheel's default position.
			if(options[n]!=null&&options[n].length>3){
				wheels[n].setCurrentItem(4);
			}
			wheels[n].addWheelListener(this);
			optionsContainer.addView(wheels[n],params);
		}
		confirmView = (TextView)this.findViewById(R.id.cmy_pop_confirm_view);
		cancelView = (TextView)this.findViewById(R.id.cmy_pop_cancel_view);
		confirmView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
	}		

	/**
	 * Consumes every touch on the activity without closing it.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}
	
	@Override
	public void onClick(View v) {
		// Clicks on the confirm view match no case here and do nothing.
		switch(v.getId()){
		case R.id.cmy_pop_cancel_view:
			onActionRightClick();
			break;
		}
	}

	@Override
	public final void goBack() {
		
	}

	@Override
	public void onActionRightClick() {
		
	}
	
	@Override
	public final void onWheelScrolled(WheelView wheel, int position) {
		
	}
}
